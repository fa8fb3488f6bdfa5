/*
 * Creates a lite account in two server calls: it sends accounts.initRegistration with isLite set,
 * then, when the reply holds a regToken, builds profile, data and subscription fields and passes
 * them to SetAccountInfoInteractor for accounts.setAccountInfo. The class is its own Gigya
 * callback, so execute stores the request in a field that onSuccess and onError read later. Each
 * failure along the way, whether a missing token, a wrongly typed parameter or a server error,
 * reaches the caller's handler through onError, and the chain stops there.
 */
package com.bradara.idp.feature.auth.interactor;

import android.util.Log;

import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bradara.idp.GigyaProvider;
import com.bradara.idp.IdpResponseHandler;
import com.bradara.idp.IdpSubscriptionsHelper;
import com.bradara.idp.utils.DateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinimalLiteRegisterInteractor extends GigyaCallback<GigyaApiResponse> {

    private static final String TAG = MinimalLiteRegisterInteractor.class.getName();
    private static final String GIGYA_ACCOUNTS_INIT_REG = "accounts.initRegistration";
    private static final String IDP_PARAM_ACQUISITION = "acquisition";
    private static final String IDP_PARAM_NEWSLETTERS_SUBSCRIPTIONS = "newslettersSubscriptions";
    private static final String IDP_PARAM_SPONSORS_SUBSCRIPTIONS = "sponsorsSubscriptions";
    private static final String GIGYA_REG_TOKEN_KEY = "regToken";
    private static final String GIGYA_ACQUISITION_KEY = "acquisition";
    private static final String GIGYA_ACCOUNTS_KEY = "accounts";
    private static final String GIGYA_LIGHT_REG_DATE_KEY = "lightRegDate";
    private static final String GIGYA_PROFILE_KEY = "profile";
    private static final String GIGYA_EMAIL_KEY = "email";
    private static final String GIGYA_IS_LITE_KEY = "isLite";
    private static final String GIGYA_SUBSCRIPTIONS_KEY = "subscriptions";
    private static final String GIGYA_NEWSLETTERS_KEY = "newsletters";
    private static final String GIGYA_DATA_KEY = "data";
    private static final String GIGYA_SPONSORS_KEY = "sponsors";

    /**
     * Set by execute before the request is sent; the callbacks dereference it, so they rely on
     * execute having run first.
     */
    private RequestModel requestModel;

    /**
     * Created once per instance and reused, so setAccountInfo results flow to whichever callback
     * is carried in its latest request model.
     */
    private final SetAccountInfoInteractor setAccountInfoInteractor = new SetAccountInfoInteractor();


    public void execute(RequestModel requestModel) {
        this.requestModel = requestModel;
        Map<String, Object> params = getRequestParams();
        GigyaProvider.getInstance().send(GIGYA_ACCOUNTS_INIT_REG, params, this);
    }

    @Override
    public void onSuccess(GigyaApiResponse response) {
        // We received result of the initRegistration call.
        // We check if it has a regToken.
        // In the positive case, we use it to call setAccountInfo from gigya.
        String email = requestModel.email;
        Map<String, Object> params = requestModel.params;
        IdpResponseHandler<Void> callback = requestModel.callback;

        // A response without a regToken field, or with a null one, ends the flow here with an
        // error and no setAccountInfo call.
        String regToken = response.getField(GIGYA_REG_TOKEN_KEY, String.class);
        if (regToken == null) {
            Log.e(TAG, "Error: Couldn't find regToken from gigya lite registration response.");
            if (callback != null) {
                callback.onError(GigyaError.errorFrom("Error: Couldn't find regToken from gigya lite registration response."));
            }
            return;
        }

        Map<String, Object> setAccountParams = buildAccountParams(email, params, callback, regToken);
        // A null result means a builder already reported the cast error to the callback, so
        // returning is enough.
        if (setAccountParams == null) {
            return;
        }
        // This local requestModel shadows the field and holds the setAccountInfo request, not the
        // registration one.
        SetAccountInfoInteractor.RequestModel requestModel = new SetAccountInfoInteractor.RequestModel(setAccountParams, callback);
        setAccountInfoInteractor.execute(requestModel);

    }

    private Map<String, Object> buildAccountParams(String email, Map<String, Object> params, IdpResponseHandler<Void> callback, String regToken) {
        Map<String, Object> setAccountParams = new HashMap<>();
        Gson gson = new GsonBuilder().serializeNulls().create();
        Map<String, Object> profileParams = new HashMap<>();
        profileParams.put(GIGYA_EMAIL_KEY, email);
        setAccountParams.put(GIGYA_PROFILE_KEY, gson.toJson(profileParams));

        // Data and subscriptions are added only when params is non-null; a missing acquisition key
        // still adds data as an empty {} object.
        if (params != null) {
            Map<String, Object> dataParams = buildDataParams(params, callback);
            if (dataParams == null) {
                return null;
            }
            setAccountParams.put(GIGYA_DATA_KEY, gson.toJson(dataParams));
        }

        // Checked again separately, so subscriptions are built only after data succeeded.
        if (params != null) {
            Map<String, Object> subscriptionParams = buildSubscriptionParams(params, callback);
            if (subscriptionParams == null) {
                return null;
            }
            setAccountParams.put(GIGYA_SUBSCRIPTIONS_KEY, gson.toJson(subscriptionParams));
        }

        setAccountParams.put(GIGYA_REG_TOKEN_KEY, regToken);
        return setAccountParams;
    }

    private Map<String, Object> buildSubscriptionParams(Map<String, Object> params, IdpResponseHandler<Void> callback) {
        Map<String, Object> subscriptionParams = new HashMap<>();
        try {
            // Generic casts are erased, so only the List type is checked here; a value that is not
            // a List throws ClassCastException, and element types are not verified at this point.
            List<String> newslettersIds = (List<String>) params.get(IDP_PARAM_NEWSLETTERS_SUBSCRIPTIONS);
            List<String> sponsorsIds = (List<String>) params.get(IDP_PARAM_SPONSORS_SUBSCRIPTIONS);

            Map<String, Map<String, Map<String, Boolean>>> newslettersSubscriptionsGigyaObject = IdpSubscriptionsHelper.gigyaSubscriptionObjectFromList(newslettersIds);
            Map<String, Map<String, Map<String, Boolean>>> sponsorsSubscriptionsGigyaObject = IdpSubscriptionsHelper.gigyaSubscriptionObjectFromList(sponsorsIds);

            subscriptionParams.put(GIGYA_NEWSLETTERS_KEY, newslettersSubscriptionsGigyaObject);
            subscriptionParams.put(GIGYA_SPONSORS_KEY, sponsorsSubscriptionsGigyaObject);

        } catch (ClassCastException ex) {
            String errorMessage = "Cast issue: 'newslettersSubscriptions' and 'sponsorsSubscriptions' param should be a List<String>. Aborting account creation.";
            if (callback != null) {
                callback.onError(GigyaError.errorFrom(errorMessage));
            }
            return null;
        }
        return subscriptionParams;
    }

    private Map<String, Object> buildDataParams(Map<String, Object> params, IdpResponseHandler<Void> callback) {
        Map<String, Object> dataParams = new HashMap<>();
        try {
            // The raw cast only checks that the value is a Map; a String or List here lands in the
            // catch below.
            Map acquisitionParams = (Map<String, Object>) params.get(IDP_PARAM_ACQUISITION);
            if (acquisitionParams != null) {
                String currentDateString = DateUtils.getCurrentDateISO8601();
                // Writes lightRegDate into the caller's own acquisition map, so params is changed
                // by this call; {"source":"app"} becomes {"source":"app","lightRegDate":<current
                // ISO 8601 date>}, nested as accounts.acquisition under data.
                acquisitionParams.put(GIGYA_LIGHT_REG_DATE_KEY, currentDateString);
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put(GIGYA_ACQUISITION_KEY, acquisitionParams);
                dataParams.put(GIGYA_ACCOUNTS_KEY, dataMap);
            }
        } catch (ClassCastException ex) {
            Log.e(TAG, "Cast issue: 'acquisition' param should be a Map<String, Object>. Aborting account creation.");
            String errorMessage = "Cast issue: 'acquisition' param should be a Map<String, Object>. Aborting account creation.";
            if (callback != null) {
                callback.onError(GigyaError.errorFrom(errorMessage));
            }
            return null;
        }
        return dataParams;
    }

    @Override
    public void onError(GigyaError error) {
        // Server or network errors from initRegistration are passed on unchanged.
        if (requestModel.callback != null) {
            requestModel.callback.onError(error);
        }
    }


    /**
     * The only initRegistration parameter is isLite=true; the email and other fields wait for the
     * setAccountInfo step.
     */
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put(GIGYA_IS_LITE_KEY, true);
        return params;
    }

    /**
     * Holds the caller's inputs unchanged until the initRegistration reply arrives; params and
     * callback may each be null, and both are checked before use.
     */
    public static class RequestModel {

        final String email;
        final Map<String, Object> params;
        final IdpResponseHandler<Void> callback;

        public RequestModel(String email, Map<String, Object> params, IdpResponseHandler<Void> callback) {
            this.email = email;
            this.params = params;
            this.callback = callback;
        }
    }
}
