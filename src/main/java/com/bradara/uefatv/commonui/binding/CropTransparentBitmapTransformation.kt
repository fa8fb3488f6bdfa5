/*
 * Glide bitmap transformation that trims the fully empty border rows and columns from an image. It
 * returns the smallest sub-bitmap holding every pixel whose packed colour value is not 0. All
 * instances are equal and share one cache key, so Glide can reuse cached results across them.
 */
package com.bradara.uefatv.commonui.binding

import android.graphics.Bitmap

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest
import java.util.Arrays

class CropTransparentBitmapTransformation : BitmapTransformation() {
    private val ID = "com.bradara.uefatv.commonui.binding.CropTransparentBitmapTransformation"
    private val ID_BYTES =
            ID.toByteArray(Key.CHARSET)

    /**
     * Equality and hashCode match the constant ID. Glide's caching depends on them agreeing with
     * updateDiskCacheKey.
     */
    override fun equals(other: Any?) = other is CropTransparentBitmapTransformation
    override fun hashCode() = ID.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Crops the source alone; the requested output size is not used.
        return crop(toTransform)
    }

    /**
     * Scans rows from the top and bottom, then scans columns only within the kept rows. For
     * example, a 10×8 image with content in rows 2 to 5 and columns 3 to 6 gives firstY 2, lastY
     * 6, firstX 3 and lastX 7, so it crops a 4×4 region at (3, 2).
     */
    private fun crop(source: Bitmap): Bitmap {
        var imgHeight = source.height
        var imgWidth = source.width

        var firstX = 0
        var firstY = 0
        var lastX = imgWidth
        var lastY = imgHeight

        // A row counts as empty only if every packed ARGB int is exactly 0.
        val emptyRow = IntArray(imgWidth)
        val row = IntArray(imgWidth)
        Arrays.fill(emptyRow, 0)

        // If every row is empty, firstY stays 0 and lastY stays the full height, so an all-empty
        // image is returned at its full size.
        y@ for (i in firstY until imgHeight) {
            source.getPixels(row, 0, imgWidth, 0, i, imgWidth, 1)
            if (!Arrays.equals(emptyRow, row)) {
                firstY = i
                break@y
            }
        }

        // Stops above firstY, because row firstY is already known to be non-empty. lastY is
        // exclusive, hence i + 1.
        y@ for (i in lastY - 1 downTo firstY + 1) {
            source.getPixels(row, 0, imgWidth, 0, i, imgWidth, 1)
            if (!Arrays.equals(emptyRow, row)) {
                lastY = i + 1
                break@y
            }
        }

        imgHeight = lastY - firstY

        // Columns are read only over the kept rows, so the column buffers use the trimmed height.
        val emptyColumn = IntArray(imgHeight)
        val column = IntArray(imgHeight)
        Arrays.fill(emptyColumn, 0)

        x@ for (i in firstX until imgWidth) {
            // The stride of 1 writes one pixel per output slot, reading the column from firstY
            // downward.
            source.getPixels(column, 0, 1, i, firstY, 1, imgHeight)
            if (!Arrays.equals(emptyColumn, column)) {
                firstX = i
                break@x
            }
        }

        Arrays.fill(emptyColumn, 0)
        // Mirrors the bottom scan; lastX is exclusive and stays at the full width if no later
        // column has content.
        x@ for (i in lastX - 1 downTo firstX + 1) {
            source.getPixels(column, 0, 1, i, firstY, 1, imgHeight)
            if (!Arrays.equals(emptyColumn, column)) {
                lastX = i + 1
                break@x
            }
        }

        imgWidth = lastX - firstX

        // Returns a new bitmap cut from the source at the found bounds.
        return Bitmap.createBitmap(source, firstX, firstY, imgWidth, imgHeight)
    }
}
