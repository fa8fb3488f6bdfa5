/*
 * Converts between Bitmap and byte arrays. Encoding always writes JPEG at quality 100, and
 * decoding uses BitmapFactory.
 */
package com.melvarel.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Turns images into JPEG bytes and back; null stays null.
 */
class BitmapHelper {

    Bitmap getBitmapFromByteArray(byte[] bytes) {
        // BitmapFactory returns null for bytes it cannot decode, so a null result does not always
        // mean the input was null.
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    byte[] getByteArrayFromBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparency is lost in a round trip.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
