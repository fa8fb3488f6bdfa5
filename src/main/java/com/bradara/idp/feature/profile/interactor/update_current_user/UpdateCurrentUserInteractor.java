/*
 * Sends a user update to the Gigya SDK and then decides whether cached JWT data must be dropped.
 * execute turns the parameters into a Gigya map and starts setAccount with the caller's handler.
 * Right after starting it, execute compares the updated field paths with the configured JWT
 * fields. shouldClearJwtCache flattens the map with iterateHashMap and removes the "profile."
 * prefix from both sides with removePrefixFromSet before checking for any overlap.
 */
package com.bradara.idp.feature.profile.interactor.update_current_user;

import android.util.Log;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.network.GigyaError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bradara.idp.GigyaProvider;
import com.bradara.idp.Idp;
import com.bradara.idp.IdpResponseHandler;
import com.bradara.idp.UpdateCurrentUserParameters;
import com.bradara.idp.feature.profile.Profile;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UpdateCurrentUserInteractor {

    private static final String TAG = Profile.class.getCanonicalName();

    public void execute(UpdateCurrentUserRequestModel request) {
        UpdateCurrentUserParameters parameters = request.parameters;
        IdpResponseHandler<GigyaAccount> responseHandler = request.responseHandler;
        Gigya<GigyaAccount> gigya;
        try {
            // GigyaProvider throws IllegalStateException when the SDK is not set up; the caller
            // then gets an error and nothing is sent.
            gigya = GigyaProvider.getInstance();
        } catch (IllegalStateException e) {
            Log.e(TAG, "SDK not initialized - aborting 'updateCurrentUser' call");
            GigyaError gigyaError = GigyaError.errorFrom("SDK not initialized");
            if (responseHandler != null) responseHandler.onError(gigyaError);
            return;
        }

        GigyaCallback<GigyaAccount> gigyaCallback = IdpResponseHandler.toGigyaCallback(responseHandler);
        Map<String, Object> paramsMap = parameters.toGigyaFormattedParameters();
        gigya.setAccount(paramsMap, gigyaCallback);

        // Runs without waiting for the setAccount result; any failure here, including Gson
        // rejecting a malformed JSON-like string, is only logged, so the request already sent is
        // unaffected.
        try {
            if (shouldClearJwtCache(paramsMap, Idp.getSharedInstance().getJwtFields())) {
                Idp.getSharedInstance().clearJwtCache();
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not clear jwt cache");
        }
    }

    /**
     * Returns true when at least one flattened updated key equals a configured JWT field once
     * "profile." is stripped from both; e.g. jwtFields {"profile.nickname"} and params {profile:
     * '{"nickname":"x"}'} both yield "nickname", so the result is true.
     */
    static boolean shouldClearJwtCache(Map<String, Object> updateCurrentUserParams, Set<String> jwtFields) {
        // without configured jwtFields there is nothing to clear
        boolean hasConfiguredJwtFields = !jwtFields.isEmpty();
        if (!hasConfiguredJwtFields) return false;

        // compare field names without the "profile." prefix
        jwtFields = removePrefixFromSet(jwtFields, "profile.");
        Set<String> updatedFields = new HashSet<String>();
        iterateHashMap(updateCurrentUserParams, "", updatedFields);
        updatedFields = removePrefixFromSet(updatedFields, "profile.");

        boolean noMatch = Collections.disjoint(jwtFields, updatedFields);
        return !noMatch;
    }

    /**
     * Collects dotted leaf paths into keys, recursing into nested maps and into string values
     * shaped like JSON objects, which Gson parses first; every other value, null included, counts
     * as a leaf, and an empty object adds no key.
     */
    static void iterateHashMap(Map<String, Object> rootMap, String prefix, Set<String> keys) {
        Gson gson = new Gson();
        Type hashMapType = new TypeToken<HashMap<String,Object>>(){}.getType();

        for (Map.Entry<String, Object> entry : rootMap.entrySet()) {
            String key = prefix.isEmpty() ? entry.getKey() : prefix + "." + entry.getKey();
            if (entry.getValue() instanceof Map) {
                iterateHashMap((Map<String,Object>)entry.getValue(), key, keys);
            } else if (entry.getValue() instanceof String) {
                String value =  (String)entry.getValue();
                if (value.startsWith("{") && value.endsWith("}")) {
                    HashMap<String, Object> jsonMap = gson.fromJson(value, hashMapType);
                    iterateHashMap(jsonMap, key, keys);
                } else {
                    keys.add(key);
                }
            } else {
                keys.add(key);
            }
        }
    }

    /**
     * Builds a new set and leaves the input untouched; a prefix is removed only at the start and
     * only once, so "profile.email" and "email" collapse into one entry.
     */
    private static Set<String> removePrefixFromSet(Set<String> strings, String prefix) {
        Set<String> stringsWithoutPrefix = new HashSet<String>();
        for (String s : strings) {
            if (s.startsWith(prefix)) {
                s = s.substring(prefix.length());
                stringsWithoutPrefix.add(s);
            } else {
                stringsWithoutPrefix.add(s);
            }
        }
        return stringsWithoutPrefix;
    }

}
