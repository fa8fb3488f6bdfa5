package com.melvarel.sdk;

import android.graphics.Bitmap;

/**
 * Called on the main thread with the downloaded image, or null when the download failed.
 */
interface AfterDownload {
    void onAfterDownload(Bitmap result);
}
