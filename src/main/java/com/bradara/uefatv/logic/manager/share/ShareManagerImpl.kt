/*
 * Downloads an image with Glide, writes it to a PNG temp file and exposes that file through a
 * FileProvider content Uri. Every step runs synchronously on the calling thread.
 */
package com.bradara.uefatv.logic.manager.share

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bradara.uefatv.logic.dataaccess.config.provider.EndpointProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutionException

class ShareManagerImpl(
    private val context: Context,
    private val endpointProvider: EndpointProvider
) : ShareManager {

    @Throws(IOException::class, InterruptedException::class, ExecutionException::class)
    override fun createUriForImage(url: String): Uri {
        return downloadBitmap(url).let(::saveBitmapToFile).let(::createUriForFile)
    }

    private fun createUriForFile(file: File) : Uri {
        // The authority must match the provider declared in the manifest, and the temp file's
        // directory must be covered by that provider's paths.
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file, )
    }

    private fun downloadBitmap(url: String) : Bitmap {
        // submit().get() blocks until the bitmap loads and reports load failures as
        // ExecutionException, so this must run off the main thread.
        return Glide.with(context)
            .asBitmap()
            .load(url)
            .submit().get()
    }

    private fun saveBitmapToFile(bitmap: Bitmap) : File {
        // createTempFile adds random characters after the timestamp prefix, so two calls in the
        // same millisecond still get distinct files.
        val tempFile = File.createTempFile(System.currentTimeMillis().toString(), ".png")

        FileOutputStream(tempFile)
            .use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream) }

        return tempFile
    }



}
