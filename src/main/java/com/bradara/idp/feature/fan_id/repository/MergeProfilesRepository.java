/*
 * Sends a one-off authenticated POST that asks a remote profile-merger service to join an
 * anonymous ID with a Gigya ID. mergeProfiles builds the URL from the two IDs, wraps it in a
 * bearer-token request on the shared OkHttp client, and enqueues it. The outcome is only logged;
 * nothing is returned or stored.
 */
package com.bradara.idp.feature.fan_id.repository;

import android.net.Uri;
import android.util.Log;

import com.bradara.idp.HttpClientProvider;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

public class MergeProfilesRepository {

    private static final String TAG = MergeProfilesRepository.class.getCanonicalName();

    /**
     * Returns at once; the request runs asynchronously on OkHttp's dispatcher threads, and both
     * callbacks run there rather than on the calling thread.
     */
    public void mergeProfiles(String anonymousId, String gigyaId, String token) {

        Call requestCall = getRequestCall(token, getUrl(anonymousId, gigyaId));

        requestCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "Error: error while calling the selliblue merger: " + e.getMessage());
            }

            // OkHttp calls this for any completed HTTP exchange, whatever the status code; closing
            // the response releases its connection back to the pool.
            @Override
            public void onResponse(Call call, Response response) {
                Log.d(TAG, "Profiles successfully merged " + gigyaId + " " + anonymousId);
                response.close();
            }
        });
    }

    private Call getRequestCall(String jwt, String url) {
        Request.Builder requestBuilder = new Request.Builder();

        requestBuilder.url(url);
        requestBuilder.addHeader("Authorization", "Bearer " + jwt);
        // The POST body is empty: writeTo writes no bytes, while the content type still declares
        // JSON.
        requestBuilder.post(new RequestBody() {
                                   @Override
                                   public MediaType contentType() {
                                       return MediaType.parse("application/json; charset=utf-8");
                                   }

                                   @Override
                                   public void writeTo(BufferedSink sink) {
                                   }
                               }
        );

        Request request = requestBuilder.build();

        OkHttpClient httpClient = HttpClientProvider.getInstance();

        return httpClient.newCall(request);
    }

    /**
     * The empty path segment leaves the path ending in a slash, before the query string that
     * carries both IDs.
     */
    private String getUrl(String anonymousId, String gigyaId) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https")
                .authority("profile-merger.example")
                .appendPath("v1")
                .appendPath("merge")
                .appendPath("")
                .appendQueryParameter("cdcId", gigyaId)
                .appendQueryParameter("reconciliationId", anonymousId);

        return builder.build().toString();
    }
}
