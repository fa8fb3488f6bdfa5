/*
 * Fetches a JSON list of countries from a fixed URL and hands the caller the "fifaCode" string of
 * each entry. getCountryList answers at once from the cached list when a previous download
 * succeeded; otherwise it starts a GetCountryList AsyncTask whose listener wrapper stores the
 * result before passing it on. GetCountryList downloads the body with OkHttp in doInBackground and
 * parses it in onPostExecute. For example, the body [{"fifaCode":"X1"},{"fifaCode":"X2"}] yields
 * ["X1","X2"].
 */
package com.bradara.idp;

import android.os.AsyncTask;
import android.util.Log;

import com.bradara.idp.user.IdpUser;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class IdpCountryListProvider {

    private static final String TAG = IdpUser.class.getCanonicalName();

    private static String COUNTRY_LIST_URL = "https://assets.example/static-assets/country-list.json";

    /**
     * Cache of the last successful download, held per provider instance; stays null after an
     * error, so the next call downloads again.
     */
    private ArrayList<String> allowedCountryCodes = null;

    /**
     * Callers receive exactly one of these calls per download: the list, or the exception that
     * stopped it.
     */
    public interface OnCountryListDownloadCompleteListener {
        void onCountryListDownloadComplete(ArrayList<String> countries);

        void onCountryListDownloadError(Exception e);
    }

    public void getCountryList(final OnCountryListDownloadCompleteListener onCountryListDownloadCompleteListener) {
        // Cache hit: the listener is called synchronously, before getCountryList returns, with the
        // same list object each time.
        if (allowedCountryCodes != null) {
            onCountryListDownloadCompleteListener.onCountryListDownloadComplete(allowedCountryCodes);
            return;
        }
        GetCountryList getCountryList = new GetCountryList(new OnCountryListDownloadCompleteListener() {
            @Override
            public void onCountryListDownloadComplete(ArrayList<String> countries) {
                // Stored before notifying the caller so that a getCountryList call made from
                // inside the callback is served from the cache.
                allowedCountryCodes = countries;
                onCountryListDownloadCompleteListener.onCountryListDownloadComplete(countries);
            }

            @Override
            public void onCountryListDownloadError(Exception e) {
                Log.e(TAG, "Could not get the country codes list");
                onCountryListDownloadCompleteListener.onCountryListDownloadError(e);
            }
        });
        // The URL is passed as the single AsyncTask parameter and read back as queries[0].
        getCountryList.execute(COUNTRY_LIST_URL);
    }

    /**
     * Static, so it holds no reference to the provider; results reach the provider only through
     * the listener given to the constructor.
     */
    public static class GetCountryList extends AsyncTask<String, Void, String> {
        /**
         * Each task builds its own OkHttpClient.
         */
        private OkHttpClient client = new OkHttpClient();
        private IdpCountryListProvider.OnCountryListDownloadCompleteListener listener = null;

        public GetCountryList(IdpCountryListProvider.OnCountryListDownloadCompleteListener listener) {
            this.listener = listener;
        }

        @Override
        protected String doInBackground(String... queries) {
            Request.Builder builder = new Request.Builder();

            // Only the first URL is used; any further parameters are ignored.
            builder.url(queries[0]);

            Request request = builder.build();

            try {
                // execute() blocks until the response arrives, which is why this runs in
                // doInBackground.
                Response response = client.newCall(request).execute();
                if (response.body() == null) {
                    return null;
                } else {
                    // Reads the whole body into one string; onPostExecute parses it.
                    return response.body().string();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Network or I/O failures are reported here, directly from the background work.
                listener.onCountryListDownloadError(e);

                return null;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Nothing was downloaded; a failed request has already been reported
            if (s == null) {
                return;
            }

            try {
                ArrayList<String> country_codes = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(s);
                // Every element must be an object with a string "fifaCode"; one bad element throws
                // JSONException and the whole list is dropped, with no partial result.
                for (int i = 0; i < jsonArray.length(); i++) {
                    country_codes.add(jsonArray.getJSONObject(i).getString("fifaCode"));
                }

                listener.onCountryListDownloadComplete(country_codes);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onCountryListDownloadError(e);
            }

        }
    }
}
