package com.bradara.idp;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient of the SDK, so its requests share a connection pool.
 */
public class HttpClientProvider {

    private static OkHttpClient instance;

    public static synchronized OkHttpClient getInstance() {
        if (instance == null) {
            instance = new OkHttpClient();
        }
        return instance;
    }
}
