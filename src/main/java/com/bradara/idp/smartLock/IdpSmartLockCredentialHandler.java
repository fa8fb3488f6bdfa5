/*
 * Callback that receives either a Smart Lock credential or the failure from IdpSmartLock.
 */
package com.bradara.idp.smartLock;

import com.google.android.gms.auth.api.credentials.Credential;

public interface IdpSmartLockCredentialHandler {
    void onSuccess(Credential credential);
    void onError(Exception e);
}
