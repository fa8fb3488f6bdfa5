/*
 * Adapts caller-supplied success and error handlers to the Melvarel SDK callback type by wrapping
 * this object in an anonymous SMCallback that forwards each result unchanged.
 */
package com.bradara.idp.feature.melvarel_provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvarel.sdk.SMCallback;

public abstract class IdpSMCallback {

    @NonNull
    SMCallback toSMCallback() {
        // Captured so the anonymous class forwards to this outer object; inside it, a bare call
        // would resolve to its own method and recurse.
        IdpSMCallback self = this;
        return new SMCallback() {
            @Override
            public void onSuccess(@Nullable String result) {
                self.onSuccess(result);
            }

            @Override
            public void onError(int code, @NonNull Exception e) {
                self.onError(code, e);
            }
        };
    }

    public abstract void onSuccess(@Nullable String result);
    public abstract void onError(int code, @NonNull Exception e);
}
