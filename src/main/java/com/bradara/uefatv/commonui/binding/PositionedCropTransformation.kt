/*
 * Glide bitmap transformation that scales the source so it covers the output, then shifts it so
 * the given fractions of the overflow are cut from the left and the top. equals, hashCode and the
 * disk-cache key all take in both fractions, so each crop position is cached apart.
 */
package com.bradara.uefatv.commonui.binding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Scales the image to fill the target and crops it at a position: xPercentage and yPercentage
 * run from 0 (left, top) to 1 (right, bottom), so 0.5, 0.5 is a centre crop.
 */
class PositionedCropTransformation(
    private val xPercentage: Float,
    private val yPercentage: Float
) : BitmapTransformation() {
    private val ID = "com.bradara.uefatv.commonui.binding.PositionedCropTransformation"

    override fun equals(other: Any?) = other is PositionedCropTransformation &&
            other.xPercentage == xPercentage && other.yPercentage == yPercentage
    /**
     * Equal objects give equal hashes; the factors only spread differing fractions, e.g. 0.5, 0.5
     * adds 500 + 50000 to the hash of ID.
     */
    override fun hashCode() = ID.hashCode() + (xPercentage * 1000).toInt() + (yPercentage * 100000).toInt()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Key.CHARSET))
        // Two 4-byte floats fill the 8-byte buffer exactly.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(xPercentage).putFloat(yPercentage).array())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (toTransform.width == outWidth && toTransform.height == outHeight) return toTransform
        val scale: Float
        var dx = 0f
        var dy = 0f
        // Comparing cross products compares the two aspect ratios without division. E.g. 200x100
        // into 100x100: 20000 > 10000, so scale = 1 and dx = (100 - 200) * 0.5 = -50, cutting 50
        // px from each side.
        if (toTransform.width * outHeight > outWidth * toTransform.height) {
            scale = outHeight.toFloat() / toTransform.height
            dx = (outWidth - toTransform.width * scale) * xPercentage
        } else {
            scale = outWidth.toFloat() / toTransform.width
            dy = (outHeight - toTransform.height * scale) * yPercentage
        }
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx + 0.5f, dy + 0.5f)
        }
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.setHasAlpha(toTransform.hasAlpha())
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG))
        return result
    }
}
