/*
 * Fetches JSON text for a few fixed assets (locale list, country list, geo detection) over HTTP
 * and hands it to a listener. getApiData first checks this instance's cache; otherwise getApiUrl
 * resolves the address, building asset URLs from the shared Idp base URL, and GetApiData runs the
 * request on a one-off background thread. A wrapper listener caches each successful body before
 * forwarding it. Idp.getLocalesList creates a new provider on each call, so its cache does not
 * carry over between those calls.
 */
package com.bradara.idp;

import android.util.Log;

import com.bradara.idp.user.IdpUser;

import java.net.URL;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class IdpApiProvider {

    private static final String TAG = IdpUser.class.getCanonicalName();
    private static String COUNTRY_GEO_INFO_URL = "https://geo.example/v2/countries/autodetect";


    public interface OnApiDataDownloadCompleteListener {
        public void onApiDataDownloadComplete(String response);
        public void onApiDataDownloadError(Exception e);
    }

    public enum ApiType {
        LOCALES_LIST, COUNTRY_LIST,COUNTRY_GEO
    }

    /**
     * The first successful response of each ApiType is kept for this instance. Later calls for
     * that type get it synchronously on the caller's thread.
     */
    private final Map<ApiType, String> responseData = new EnumMap<>(ApiType.class);

    public void getApiData(OnApiDataDownloadCompleteListener onApiDataDownloadCompleteListener, ApiType type) {
        // Only successful bodies are ever stored, so a type whose request failed is fetched again
        // on the next call.
        if (responseData.containsKey(type)) {
            onApiDataDownloadCompleteListener.onApiDataDownloadComplete(responseData.get(type));
        } else {
            final String apiUrl = getApiUrl(type);
            // Both wrapper callbacks are invoked from the executor's background thread, so the
            // caller's listener also runs there and must switch threads itself for UI work.
            GetApiData apiCaller = new GetApiData(new OnApiDataDownloadCompleteListener() {
                @Override
                public void onApiDataDownloadComplete(String response) {
                    responseData.put(type, response);
                    onApiDataDownloadCompleteListener.onApiDataDownloadComplete(response);
                }

                @Override
                public void onApiDataDownloadError(Exception e) {
                    Log.e(TAG, "Error getting: "+apiUrl);
                    onApiDataDownloadCompleteListener.onApiDataDownloadError(e);
                }
            });
            // With an empty or missing URL no request is made and neither listener method is called.
            if(apiUrl != null && !apiUrl.isEmpty()) {
                apiCaller.execute(apiUrl);
            }
        }
    }

    private static String getCountryListUrl(){
        String baseUrl = Idp.getSharedInstance().getBaseUrl();
        String countryListUrl = "";
        try{
            URL serverUrl = new URL(baseUrl);
            countryListUrl = serverUrl.getProtocol()+"://"+serverUrl.getHost()+"/static-assets/country-list.json";
        }catch(Exception exp){
            Log.e("Base URL error","Could not get base URL to fetch the country list");
            return null;
        }
        return countryListUrl;
    }

    /**
     * Same derivation as the country list URL, but pointing at translations.json on the same host.
     */
    private static String getLocalesURL() {
        String baseUrl = Idp.getSharedInstance().getBaseUrl();
        String localesUrl = "";
        try{
            URL serverUrl = new URL(baseUrl);
            localesUrl = serverUrl.getProtocol()+"://"+serverUrl.getHost()+"/static-assets/translations.json";
        }catch(Exception exp){
            Log.e("Base URL error","Could not get base URL to fetch languages");
            return null;
        }
        return localesUrl;
    }

    public static class GetApiData {

        private final OkHttpClient client;
        private final OnApiDataDownloadCompleteListener listener;

        public GetApiData(OnApiDataDownloadCompleteListener onApiDataDownloadListener) {
            this.client = HttpClientProvider.getInstance();
            this.listener = onApiDataDownloadListener;
        }

        /**
         * Each call creates its own single-thread executor; calling shutdown right after execute
         * still lets the queued task finish, then frees the thread.
         */
        public void execute(final String apiUrl) {
            Runnable apiCall =() -> {
                    try {
                        Request request = new Request.Builder()
                                .url(apiUrl)
                                .build();

                        Response response = client.newCall(request).execute();

                        // A non-2xx status or missing body is reported as a generic "Request
                        // failed" exception, while network or IO failures pass the thrown
                        // exception straight to the listener.
                        if (response.isSuccessful() && response.body() != null) {
                            final String responseString = response.body().string();
                            listener.onApiDataDownloadComplete(responseString);
                        } else {
                            Log.d(TAG, "Failed to get API response");
                            response.close();
                            listener.onApiDataDownloadError(new Exception("Request failed"));
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception during API request", e);
                        listener.onApiDataDownloadError(e);
                    }
            };

            // Execute the Runnable on a background thread
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(apiCall);
            executor.shutdown();

        }
        private void runOnUiThread(Runnable runnable) {
        }
    }

    /**
     * Any type without a case leaves the URL empty, so getApiData makes no request for it.
     */
    private String getApiUrl(ApiType type) {
        String url = "";
        switch (type) {
            case LOCALES_LIST:
                url = getLocalesURL();
                break;
            case COUNTRY_LIST:
                url = getCountryListUrl();
                break;
            case COUNTRY_GEO:
                url = COUNTRY_GEO_INFO_URL;
                break;
            default:
                break;
        }
        return url;

    }
}
