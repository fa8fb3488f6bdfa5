/*
 * A user-registration event. Each constructor builds an SDK SMEventUserRegister, turning the
 * IdpSMCallback into an SMCallback with toSMCallback, and toSMEvent returns that object so sending
 * and serialization use it instead of the base instance.
 */
package com.bradara.idp.feature.melvarel_provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvarel.sdk.SMEvent;
import com.melvarel.sdk.SMEventUserRegister;

import java.util.Hashtable;

public class IdpSMEventUserRegister extends IdpSMEvent {

    private com.melvarel.sdk.SMEventUserRegister smEventUserRegister;

    /**
     * Builds the event without parameters or a callback.
     */
    public IdpSMEventUserRegister() {
        smEventUserRegister = new SMEventUserRegister();
    }

    /**
     * Variant that also passes an email to the SDK event.
     */
    public IdpSMEventUserRegister(@NonNull String email, @Nullable Hashtable<String, String> parameters, @NonNull IdpSMCallback callback) {
        smEventUserRegister = new SMEventUserRegister(email, parameters, callback.toSMCallback());
    }

    public IdpSMEventUserRegister(@Nullable Hashtable<String, String> parameters, @NonNull IdpSMCallback callback) {
        smEventUserRegister = new SMEventUserRegister(parameters, callback.toSMCallback());
    }

    @NonNull
    @Override
    protected SMEvent toSMEvent() {
        return smEventUserRegister;
    }

}
