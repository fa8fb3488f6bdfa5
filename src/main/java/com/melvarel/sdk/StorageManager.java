package com.melvarel.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps the SDK's values in SharedPreferences ("" for a key never written) and its caches as
 * serialized objects in private files.
 */
class StorageManager {

    static final String PREFERENCES = "SMStorage";

    private final Context context;

    StorageManager(Context context) {
        this.context = context;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    String read(String key) {
        return getPreferences().getString(key, "");
    }

    void write(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * Returns null when the file does not exist; a file that cannot be read throws.
     */
    Object readFromPrivateFile(String fileName) throws Exception {
        File file = context.getFileStreamPath(fileName);
        if (!file.exists()) return null;
        FileInputStream fileIn = context.openFileInput(fileName);
        ObjectInputStream in;
        try {
            in = new ObjectInputStream(fileIn);
        } catch (Exception e) {
            fileIn.close();
            throw e;
        }
        try {
            return in.readObject();
        } finally {
            in.close();
        }
    }

    void writeInPrivateFile(String fileName, Object object) throws Exception {
        ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE));
        try {
            out.writeObject(object);
        } finally {
            out.close();
        }
    }

    /**
     * Reads the file in the background and calls back on the main thread, with null when the file
     * does not exist or cannot be read.
     */
    void asyncReadFromPrivateFile(final String fileName, final GlobalCallback callback) {
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    return readFromPrivateFile(fileName);
                } catch (Exception e) {
                    SMLog.e("SM_SDK", "An error occurred while reading the cache", e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                callback.onAfterProcess(result);
            }
        }.execute();
    }
}
