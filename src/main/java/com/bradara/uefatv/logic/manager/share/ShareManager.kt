/*
 * Declares turning an image URL into a content Uri, with download and file failures thrown to the
 * caller.
 */
package com.bradara.uefatv.logic.manager.share

import android.net.Uri
import java.io.IOException
import java.util.concurrent.ExecutionException

interface ShareManager {

    @Throws(IOException::class, InterruptedException::class, ExecutionException::class)
    fun createUriForImage(url: String): Uri

}
