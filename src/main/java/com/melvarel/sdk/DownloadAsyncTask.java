package com.melvarel.sdk;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Downloads an image in the background with DownloadTask and hands it to AfterDownload.
 */
class DownloadAsyncTask extends AsyncTask<String, Void, Bitmap> {

    private final AfterDownload afterDownload;

    DownloadAsyncTask(AfterDownload afterDownload) {
        this.afterDownload = afterDownload;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return new DownloadTask().executeDownload(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        afterDownload.onAfterDownload(result);
    }
}
