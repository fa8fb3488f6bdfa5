package com.bradara.idp;

import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.network.GigyaError;

/**
 * Handler used to retrieve async operation data.
 */
public abstract class IdpResponseHandler<T> {

    /**
     * Invoked after the requested async operation is completed successfully.
     * @param response Operation response / resulted arguments.
     */
    public abstract void onSuccess(T response);

    /**
     * Invoked after the requested async operation failed.
     * @param error Operation error object.
     */
    public abstract void onError(GigyaError error);

    /**
     * With a null handler, both outcomes are ignored: no JWT cache clearing and no forced logout.
     */
    public static <U> GigyaCallback<U> toGigyaCallback(IdpResponseHandler<U> handler) {
        return new GigyaCallback<U>() {

            @Override
            public void onSuccess(U obj) {
                if (handler != null) {
                    handler.onSuccess(obj);
                    // Needs fullyInitSdk first, since getJwtFields copies the set. The cache is
                    // cleared only after the handler has run.
                    if(!Idp.getSharedInstance().getJwtFields().isEmpty()){
                        Idp.getSharedInstance().clearJwtCache();
                    }
                }
            }

            @Override
            public void onError(GigyaError error) {
                if (handler != null) {
                    // The forced logout starts before the handler receives the error.
                    if(error.getErrorCode() == Idp.GIGYA_UNAUTHORIZED_ERROR_CODE){
                        Idp.getSharedInstance().forceLogout(null);
                    }
                    handler.onError(error);
                }
            }
        };
    }
}
