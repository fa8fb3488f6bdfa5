/*
 * Signs a user into a Gigya account, either directly with a login ID and password or with a
 * credential saved in Google Smart Lock. setGigya must run first, since without it isLogged
 * reports false and login does nothing. tryLoginWithSmartLock stores the application context and
 * creates the Smart Lock helper that handleSmartLockActivityResult and credential cleanup depend
 * on, and both Smart Lock paths pass their credential to loginFromSmartLockCredential, which calls
 * login. A successful login reaches handleIdpLogin, which notifies listeners and refreshes the
 * current user, while a saved credential that lacks a password or is rejected as invalid is
 * deleted from Smart Lock.
 */
package com.bradara.idp;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.session.SessionInfo;
import com.google.android.gms.auth.api.credentials.Credential;
import com.bradara.idp.smartLock.IdpSmartLock;
import com.bradara.idp.smartLock.IdpSmartLockCredentialHandler;

class IdpLoginHelper {
    private static final String TAG = Idp.class.getCanonicalName();
    /**
     * Error code that loginFromSmartLockCredential treats as a stale saved credential, triggering
     * its removal from Smart Lock.
     */
    private static final int GIGYA_INVALID_LOGIN_ID_OR_PASSWORD_ERROR_CODE = 403042;

    /**
     * Null until setGigya is called, and while null, isLogged returns false and login returns
     * without calling its error handler.
     */
    private Gigya<GigyaAccount> gigya;
    /**
     * Set together with idpSmartLock by tryLoginWithSmartLock, and deletion of a bad credential
     * needs both, so before that call such credentials stay stored.
     */
    private Application appContext;
    private IdpSmartLock idpSmartLock;


    void setGigya(Gigya<GigyaAccount> gigya) {
        this.gigya = gigya;
    }

    /**
     * Check if a user is logged in.
     *
     * @return returns true if a user is logged in
     */
    boolean isLogged() {
        if (gigya == null) {
            Log.e(TAG, "SDK not initialized - aborting 'isLogged' call");
            return false;
        }
        SessionInfo session = gigya.getSession();
        // A session that exists but is no longer valid counts as logged out.
        return (session != null && session.isValid());
    }

    /**
     * The caller's errorHandler hears about every failure first; the credential is then deleted
     * only for the invalid login error code, so any other login error leaves it saved.
     */
    private void loginFromSmartLockCredential(final Credential credential, final IdpErrorHandler errorHandler) {
        String password = credential.getPassword();
        if (password != null) {
            login(credential.getId(), password, new IdpErrorHandler() {
                @Override
                public void onError(GigyaError error) {
                    if (errorHandler != null) {
                        errorHandler.onError(error);
                    }
                    if (error.getErrorCode() == GIGYA_INVALID_LOGIN_ID_OR_PASSWORD_ERROR_CODE &&
                            idpSmartLock != null &&
                            appContext != null) {
                        // If this error happened, we should delete this credential from Smart Lock
                        // since it isn't valid anymore.
                        Log.d(TAG, "Invalid credential: Removing it from smart lock");
                        idpSmartLock.deleteCredential(appContext, credential);
                    }
                }
            });
        } else {
            Log.e(TAG, "Failed to retrieve user password from credential");

            if (errorHandler != null) {
                errorHandler.onError(GigyaError.errorFrom("Failed to retrieve user password from credential"));
            }

            if (idpSmartLock != null && appContext != null) {
                // Simply delete the credential, since it isn't valid anymore.
                Log.d(TAG, "Deleting useless credential from smart lock");
                idpSmartLock.deleteCredential(appContext, credential);
            }
        }
    }

    /**
     * The parameter shadows the field; a null context is reported as an uninitialized SDK and
     * leaves the previous Smart Lock state untouched.
     */
    void tryLoginWithSmartLock(final Application appContext, final IdpErrorHandler errorHandler) {
        if (appContext == null) {
            Log.e(TAG, "Error: IDP is not yet initialized");
            if (errorHandler != null) {
                errorHandler.onError(GigyaError.errorFrom("Error: IDP is not yet initialized"));
            }
            return;
        }

        this.appContext = appContext;

        // Each call replaces any earlier Smart Lock helper, so a later activity result is read by
        // the most recently created one.
        idpSmartLock = new IdpSmartLock();

        idpSmartLock.initialize(appContext);

        // First search for a credential in smart lock
        if (!isLogged()) {
            // Reached only when no valid session exists, so for a user already logged in nothing
            // is searched and errorHandler is never called.
            idpSmartLock.getCredentialFromSmartLock(new IdpSmartLockCredentialHandler() {
                @Override
                public void onSuccess(Credential credential) {
                    loginFromSmartLockCredential(credential, errorHandler);
                }

                @Override
                public void onError(Exception e) {
                    if (errorHandler != null) {
                        errorHandler.onError(GigyaError.errorFrom(e.getMessage()));
                    }
                }
            });
        }
    }

    /**
     * Does nothing until tryLoginWithSmartLock has created the helper, in which case the result is
     * dropped without notifying errorHandler.
     */
    void handleSmartLockActivityResult(int resultCode, Intent data, final IdpErrorHandler errorHandler) {
        if (idpSmartLock != null) {
            idpSmartLock.readActivityResult(resultCode, data, new IdpSmartLockCredentialHandler() {
                @Override
                public void onSuccess(Credential credential) {
                    loginFromSmartLockCredential(credential, errorHandler);
                }

                @Override
                public void onError(Exception e) {
                    Log.e(TAG, "Could not read activity result");

                    if (errorHandler != null) {
                        errorHandler.onError(GigyaError.errorFrom("Could not read activity result"));
                    }
                }
            });
        }
    }

    /**
     * Notifies the listener returned by getRnEventListener before the general event listener,
     * skipping whichever is null, then requests the current user.
     */
    void handleIdpLogin(GigyaAccount account) {
        Log.d(TAG, "Logged");
        IdpEventListener rnEventListener = Idp.getSharedInstance().getRnEventListener();
        IdpEventListener eventListener = Idp.getSharedInstance().getEventListener();
        if (rnEventListener != null) {
            rnEventListener.onLogin(account);
        }
        if (eventListener != null) {
            eventListener.onLogin(account);
        }

        // The fetch outcome is only logged, so a failure here does not undo the login or reach any
        // caller.
        Idp.getSharedInstance().fetchCurrentUser(new IdpResponseHandler<GigyaApiResponse>() {
            @Override
            public void onSuccess(GigyaApiResponse obj) {
                Log.d(TAG, "Successfully called fetchCurrentUser");
            }

            @Override
            public void onError(GigyaError e) {
                Log.d(TAG, "Could not get current user after login");
            }
        });
    }

    /**
     * Try a Username password login to the identity server
     * @param login Account username
     * @param password Account password
     */
    public void login(String login, String password, final IdpErrorHandler errorHandler) {
        if (gigya != null) {
            gigya.login(login, password, new GigyaLoginCallback<GigyaAccount>() {
                @Override
                public void onSuccess(GigyaAccount account) {
                    handleIdpLogin(account);
                }

                @Override
                public void onError(GigyaError e) {
                    Log.e(TAG, "Error: Gigya login failed.");
                    if (errorHandler != null) {
                        errorHandler.onError(e);
                    }
                }
            });
        }
    }
}
