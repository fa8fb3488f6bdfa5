/*
 * Downloads an image synchronously from a URL and decodes it into a Bitmap. A non-200 status,
 * undecodable data or any exception gives null. The connection is disconnected in every case where
 * one was opened.
 */
package com.melvarel.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Handles the download of an image from the specified url.
 */
class DownloadTask {

    private final int IMAGE_URL_INDEX = 0;

    DownloadTask() {
    }

    HttpURLConnection getHttpURLConnection(String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }

    Bitmap executeDownload(String... params) {
        Bitmap bitmap = null;
        // Only the first argument is read.
        String strImageURL = params[IMAGE_URL_INDEX];
        HttpURLConnection connection = null;

        try {
            connection = getHttpURLConnection(strImageURL);
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                // decodeStream returns null when the bytes are not a decodable image.
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error downloading the image", e);
        } finally {
            if (connection != null) connection.disconnect();
        }
        return bitmap;
    }
}
