/*
 * Signs the user in with a credential kept in the device's Smart Lock store, and saves a typed
 * email and password back to that store after a successful login. tryLoginWithSmartLock builds the
 * idpSmartLock helper and asks it for a stored credential. handleSmartLockActivityResult reads an
 * Activity result through that same helper. Both paths end in loginFromSmartLockCredential, which
 * logs in, sends a login notification, may save the typed credential, and deletes stored
 * credentials that are unusable or rejected. The two update methods fill userCurrentCredential,
 * which tryCredentialSavingInSmartlock uses and then clears.
 */
package com.bradara.idp.feature.autologin;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.network.GigyaError;
import com.google.android.gms.auth.api.credentials.Credential;
import com.bradara.idp.AppContextProvider;
import com.bradara.idp.IdpResponseHandler;
import com.bradara.idp.analytics.BehaviourEvent;
import com.bradara.idp.feature.auth.Auth;
import com.bradara.idp.feature.auth.interactor.NotifyLoginInteractor;
import com.bradara.idp.featureToggler.FeatureToggler;
import com.bradara.idp.featureToggler.IdpFeature;
import com.bradara.idp.smartLock.IdpSmartLock;
import com.bradara.idp.smartLock.IdpSmartLockCredentialHandler;
import com.bradara.idp.user.IdpUserCredential;

public class Autologin {

    private static String TAG = Autologin.class.getName();
    /**
     * When a login fails with this error code, the stored credential that was tried is deleted
     * from the store.
     */
    private static final int GIGYA_INVALID_LOGIN_ID_OR_PASSWORD_ERROR_CODE = 403042;

    private Auth auth;
    private IdpSmartLock idpSmartLock;
    private NotifyLoginInteractor notifyLoginInteractor;
    /**
     * Holds the typed email and password. It is set to null after each save attempt, so one typed
     * credential is saved at most once.
     */
    private IdpUserCredential userCurrentCredential;

    public Autologin() {
        auth = new Auth();
        notifyLoginInteractor = new NotifyLoginInteractor();
    }

    /**
     * If no credential exists yet, one is created with an empty password. This lets email and
     * password arrive in either order: email "a@b" then password "p" gives ("a@b", "p").
     */
    public void updateUserCurrentEmail(String userEmail) {
        if(userCurrentCredential == null) {
            userCurrentCredential = new IdpUserCredential(userEmail, "");
        }
        userCurrentCredential.setUserId(userEmail);
    }

    public void updateUserCurrentPassword(String password) {
        if(userCurrentCredential == null) {
            userCurrentCredential = new IdpUserCredential("", password);
        }
        userCurrentCredential.setPassword(password);
    }

    public void tryLoginWithSmartLock(final IdpResponseHandler<Void> responseHandler) {
        // An IllegalStateException here is reported as IDP not being initialized. The handler then
        // gets that error and nothing else runs. Each call replaces idpSmartLock with a new
        // instance.
        try {
            Application app = AppContextProvider.getInstance();
            idpSmartLock = new IdpSmartLock();
            idpSmartLock.initialize(app);
        } catch (IllegalStateException e) {
            Log.e(TAG,"Error: IDP is not yet initialized");
            if(responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom("Error: IDP is not yet initialized"));
            }
            return;
        }

        // If a user is already logged in, the handler succeeds at once and the store is not read.
        if(!auth.isLogged()) {
            idpSmartLock.getCredentialFromSmartLock(new IdpSmartLockCredentialHandler() {
                @Override
                public void onSuccess(Credential credential) {
                    loginFromSmartLockCredential(credential, responseHandler);
                }

                @Override
                public void onError(Exception e) {
                    if(responseHandler != null) {
                        responseHandler.onError(GigyaError.errorFrom(e.getMessage()));
                    }
                }
            });
        } else {
            if(responseHandler != null) {
                responseHandler.onSuccess(null);
            }
        }
    }

    /**
     * Reuses the helper from an earlier lookup and creates one only when none exists.
     */
    public void tryCredentialSavingInSmartlock(Application application) {
        if(idpSmartLock == null) {
            idpSmartLock = new IdpSmartLock();
            idpSmartLock.initialize(application);
        }
        if(userCurrentCredential != null) {
            // A failed save is only logged. The credential is cleared either way, so the save is
            // not retried.
            try {
                idpSmartLock.saveCredentials(application, userCurrentCredential.getUserId(), userCurrentCredential.getPassword());
            } catch (Exception e) {
                Log.e(TAG, "Error : " + e.getMessage());
            }
            userCurrentCredential = null;
        }
    }

    /**
     * If idpSmartLock was never created, this does nothing and the handler is never called.
     */
    public void handleSmartLockActivityResult(final int resultCode, final Intent data, final IdpResponseHandler<Void> responseHandler) {
        if(idpSmartLock != null) {
            idpSmartLock.readActivityResult(resultCode, data, new IdpSmartLockCredentialHandler() {
                @Override
                public void onSuccess(Credential credential) {
                    loginFromSmartLockCredential(credential, responseHandler);
                }

                @Override
                public void onError(Exception e) {
                    Log.e(TAG, "Could not read activity result");
                    if(responseHandler != null) {
                        responseHandler.onError(GigyaError.errorFrom("Could not read activity result"));
                    }
                }
            });
        }
    }

    private void loginFromSmartLockCredential(final Credential credential, final IdpResponseHandler<Void> responseHandler) {
        final Application appContext = AppContextProvider.getInstance();
        String password = credential.getPassword();
        // A credential without a password cannot be used to log in. It is reported to the handler
        // and then deleted from the store.
        if(password != null) {
            GigyaLoginCallback<GigyaAccount> gigyaLoginCallback = new GigyaLoginCallback<GigyaAccount>() {
                @Override
                public void onSuccess(GigyaAccount obj) {
                    Log.d(TAG, "Logged");
                    Application application = AppContextProvider.getInstance();
                    NotifyLoginInteractor.RequestModel model = new NotifyLoginInteractor.RequestModel(obj, BehaviourEvent.userLogin);
                    notifyLoginInteractor.execute(model);
                    // Saves whatever the update methods stored. If userCurrentCredential is null,
                    // the save step does nothing.
                    if (FeatureToggler.isEnabled(IdpFeature.saveUserCredential)) {
                        tryCredentialSavingInSmartlock(application);
                    }
                    if(responseHandler != null) {
                        responseHandler.onSuccess(null);
                    }
                }

                @Override
                public void onError(GigyaError gigyaError) {
                    // The handler is told before the deletion, and the deletion happens whether or
                    // not a handler was given.
                    if(responseHandler != null) {
                        responseHandler.onError(gigyaError);
                    }
                    if(gigyaError.getErrorCode() == GIGYA_INVALID_LOGIN_ID_OR_PASSWORD_ERROR_CODE) {
                        if(idpSmartLock != null) {
                            Log.d(TAG, "Invalid credential: Removing it from smart lock");
                            idpSmartLock.deleteCredential(appContext, credential);
                        }
                    }
                }
            };
            // The credential's id is passed to the login call as the login id.
            auth.login(credential.getId(), password, gigyaLoginCallback);
        } else {
            Log.e(TAG, "Failed to retrieve user password from credential");
            if(responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom("Failed to retrieve user password from credential"));
            }
            if(idpSmartLock != null) {
                Log.d(TAG, "Deleting useless credential from smart lock");
                idpSmartLock.deleteCredential(appContext, credential);
            }
        }
    }
}
