/*
 * Builds a table of user and device attributes and sends it to Melvarel as a user-register event,
 * and also acts as that event's callback, only logging the outcome. The country comes from the
 * shared Idp when cached; otherwise a geo lookup runs first and the event is sent from its
 * completion listener. So execute may return before anything is sent, and a failed lookup means no
 * event is sent.
 */
package com.bradara.idp.feature.fan_id.interactor.register_id_on_melvarel;

import android.util.Log;

import com.bradara.idp.Idp;
import com.bradara.idp.IdpApiProvider;
import com.bradara.idp.feature.melvarel_provider.IdpSMCallback;
import com.bradara.idp.feature.melvarel_provider.IdpSMEventUserRegister;
import com.bradara.idp.feature.melvarel_provider.MelvarelProvider;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;

public class RegisterIdOnMelvarelInteractor extends IdpSMCallback {
    /**
     * The first entry, English, is the fallback language, so its position in the list matters.
     */
    private static final List<String> SUPPORTED_LOCALES = Arrays.asList("en", "de", "es", "fr", "it", "pt", "ru");
    /**
     * Sent in place of a real email when registering an anonymous id.
     */
    private final String anonymousEmail = "anonymous@mail.example";
    private final String TAG = RegisterIdOnMelvarelInteractor.class.getCanonicalName();
    private final IdpApiProvider countryGeoProvider = new IdpApiProvider();

    public void execute(RegisterIdOnMelvarelRequestModel request) throws Exception {

        // The list with the info you want to send needs to be a Hashtable
        Hashtable<String, String> table = new Hashtable<>();

        // We obtain the user id from Gigya or generate it ourselves
        table.put("GIGYA_ID", request.id);

        String mobileLanguage = Locale.getDefault().getLanguage();
        // A device language outside the list, for example "nl", becomes "en" and is sent as "EN".
        if (!SUPPORTED_LOCALES.contains(mobileLanguage)) {
            mobileLanguage = SUPPORTED_LOCALES.get(0);
        }
        table.put("MOBILE_LANGUAGE", mobileLanguage.toUpperCase());

        // We pass the App Name and Version from the Idp class.
        table.put("APP_NAME", Idp.getSharedInstance().getAppName());
        table.put("APP_VERSION", Idp.getSharedInstance().getAppVer());

        // We get the current timezone, so we can pass it when calling an event
        TimeZone tz = TimeZone.getDefault();
        // The offset string, for example "GMT+05:30", is sent alongside the zone ID from
        // tz.getID().
        table.put("TIMEZONE", getCurrentTimezoneOffset());
        table.put("TIMEZONE_NAME", tz.getID());
        // First name is optional and its key is left out when null, since Hashtable rejects null
        // values.
        if (request.firstName != null) table.put("FIRST_NAME", request.firstName);
        // We get the mobile country if we have it
        if (Idp.getSharedInstance().getCountryISO() == null) {
            getGeoCountry(table, request);
        } else {
            table.put("MOBILE_COUNTRY", Idp.getSharedInstance().getCountryISO());

            IdpSMEventUserRegister eventUserRegister;
            // Ids with the "X-" prefix from GenerateReconciliationIdInteractor are anonymous and
            // get the placeholder email; other ids use the constructor without an email.
            if (request.id.startsWith("X-")) {
                eventUserRegister = new IdpSMEventUserRegister(anonymousEmail, table, this);
            } else {
                eventUserRegister = new IdpSMEventUserRegister(table, this);
            }
            MelvarelProvider.getInstance().sendSMEvent(eventUserRegister);
        }
    }

    public String getCurrentTimezoneOffset() {

        TimeZone tz = TimeZone.getDefault();
        if (tz == null) return "Unknown timezone";
        Calendar cal = Calendar.getInstance(tz);
        int offsetInMillis = tz.getOffset(cal.getTimeInMillis());

        // Hours and minutes come from truncating division and are made positive separately, with
        // the sign added afterwards; for example -12600000 ms gives 3 and 30, formatted as
        // "GMT-03:30".
        String offset = String.format(Locale.US, "%02d:%02d", Math.abs(offsetInMillis / 3600000), Math.abs((offsetInMillis / 60000) % 60));
        offset = "GMT" + (offsetInMillis >= 0 ? "+" : "-") + offset;

        return offset;
    }

    /**
     * Retrieves the country Geo information and if success continues sending event to melvarel
     *
     * @param table   values to send to melvarel
     * @param request the register request
     */
    private void getGeoCountry(Hashtable<String, String> table, RegisterIdOnMelvarelRequestModel request) {

        IdpApiProvider.OnApiDataDownloadCompleteListener onFeedDataDownloadCompleteListener = new IdpApiProvider.OnApiDataDownloadCompleteListener() {
            @Override
            public void onApiDataDownloadComplete(String result) {

                try {
                    // The response must be a JSON array whose first object has an isoCode field;
                    // any parse failure or missing field lands in the catch and nothing is sent.
                    JSONArray arrResults = new JSONArray(result);
                    String isoCode = arrResults.getJSONObject(0).getString("isoCode");

                    // Caching the code lets later execute calls take the direct branch and skip
                    // this lookup.
                    Idp.getSharedInstance().setCountryISO(isoCode);
                    table.put("MOBILE_COUNTRY", isoCode);

                    IdpSMEventUserRegister eventUserRegister;
                    if (request.id.startsWith("X-")) {
                        eventUserRegister = new IdpSMEventUserRegister(anonymousEmail, table, RegisterIdOnMelvarelInteractor.this);
                    } else {
                        eventUserRegister = new IdpSMEventUserRegister(table, RegisterIdOnMelvarelInteractor.this);
                    }

                    MelvarelProvider.getInstance().sendSMEvent(eventUserRegister);

                } catch (Exception e) {
                    Log.e(TAG, "error registering event to melvarel");
                }
            }

            @Override
            public void onApiDataDownloadError(Exception exception) {
                Log.e(TAG, "Could not get the country Geo Info");
            }
        };

        // The listener captures the same table and request, so the event carries the values
        // gathered before the lookup plus the country.
        countryGeoProvider.getApiData(onFeedDataDownloadCompleteListener, IdpApiProvider.ApiType.COUNTRY_GEO);
    }

    @Override
    public void onSuccess(String result) {
        Log.d(TAG, "Register Melvarel: Success " + result);
    }

    @Override
    public void onError(int errorCode, Exception error) {
        Log.d(TAG, "Register Melvarel: Error: " + error.toString());
    }
}
