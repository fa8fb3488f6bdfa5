/*
 * Reads, saves and deletes password credentials through the Google Play services Smart Lock
 * credentials API. Reading needs initialize first, because that creates the shared client;
 * getCredentialFromSmartLock then reports a credential or an error to an
 * IdpSmartLockCredentialHandler. When Play services needs the user to pick or confirm, the
 * resolution is launched on the activity that ActivityLifecycleTracker reports as current. The
 * picked credential then comes back as an activity result, which readActivityResult turns into a
 * handler call. Saving and deleting build their own client from the application's base context and
 * only log the outcome.
 */
package com.bradara.idp.smartLock;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bradara.idp.utils.ActivityLifecycleTracker.ActivityLifecycleTracker;

public class IdpSmartLock {
    private final static String TAG = IdpSmartLock.class.getCanonicalName();
    /**
     * Public so the activity receiving results can recognise a read resolution; readActivityResult
     * itself never checks the request code.
     */
    public final static int SMARTLOCK_RC_READ = 1;
    private final static int SMARTLOCK_RC_SAVE = 2;
    /**
     * Stays null until initialize runs; only getCredentialFromSmartLock uses it.
     */
    private CredentialsClient credentialsApiClient;

    public void initialize(Application application) {
        credentialsApiClient = Credentials.getClient(application);
    }

    /**
     * Calls onSuccess only when the result is RESULT_OK and the Intent carries a Credential under
     * Credential.EXTRA_KEY; a cancelled picker and a missing extra both go to onError.
     */
    public void readActivityResult(int resultCode, Intent data, IdpSmartLockCredentialHandler handler) {
        if (resultCode == Activity.RESULT_OK) {
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            if (credential != null) {
                handler.onSuccess(credential);
                return;
            }
        }

        Log.e(TAG, "Credential Read: NOT OK");
        handler.onError(new Exception("Credential Read: NOT OK"));
    }

    /**
     * Launches the Play services chooser on the current activity, whose onActivityResult later
     * receives the outcome with requestCode; a failed launch is only logged.
     */
    private void resolveCredentialChoiceUIResult(ResolvableApiException rae, int requestCode) {
        try {
            Activity currentActivity = ActivityLifecycleTracker.getCurrentActivity();
            rae.startResolutionForResult(currentActivity, requestCode);
        } catch (IntentSender.SendIntentException e) {
            Log.e(TAG, "Failed to send resolution.", e);
        }
    }

    public void getCredentialFromSmartLock(final IdpSmartLockCredentialHandler credentialHandler) {
        CredentialRequest request = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build();

        // Results reach the handler asynchronously through this completion listener.
        credentialsApiClient.request(request).addOnCompleteListener(
                new OnCompleteListener<CredentialRequestResponse>() {
                    @Override
                    public void onComplete(Task<CredentialRequestResponse> task) {
                        // A successful task with a result goes straight to the handler without
                        // showing any UI.
                        if (task.isSuccessful() && task.getResult() != null) {
                            Credential credential = task.getResult().getCredential();
                            credentialHandler.onSuccess(credential);
                            return;
                        }

                        // Credentials were not retrieved
                        Log.d(TAG, "Could not find unique credentials in the Smart Lock");

                        Exception exception = task.getException();
                        if (exception instanceof ResolvableApiException) {
                            // Show UI so the user can resolve the read request
                            ResolvableApiException resolvable = (ResolvableApiException) exception;
                            // The handler gets onError right after the chooser is launched, so a
                            // later choice reaches the caller only through readActivityResult.
                            resolveCredentialChoiceUIResult(resolvable, SMARTLOCK_RC_READ);
                            credentialHandler.onError(resolvable);
                        } else if (exception instanceof ApiException) {
                            Log.d(TAG, "Unsuccessful credential request.", exception);
                            credentialHandler.onError(exception);
                        } else {
                            // Ensures onError never receives null, even when the task failed
                            // without an exception.
                            credentialHandler.onError(exception != null ? exception : new Exception("Credential Read: NOT OK"));
                        }
                    }
                });
    }

    /**
     * Nothing is returned to the caller; success or failure is only logged.
     */
    public void saveCredentials(Application application,
                                String username,
                                String password) {
        Credential credential = new Credential.Builder(username)
                .setPassword(password)
                .build();

        Context context = application.getBaseContext();
        CredentialsClient client = Credentials.getClient(context);
        client.save(credential).addOnCompleteListener(
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "Successfully saved credential in Smart Lock.");
                            return;
                        }

                        Exception e = task.getException();
                        if (e instanceof ResolvableApiException) {
                            // Try to resolve the save request
                            ResolvableApiException rae = (ResolvableApiException) e;
                            try {
                                Activity currentActivity = ActivityLifecycleTracker.getCurrentActivity();
                                // Asks the user to confirm the save; the answer returns to the
                                // current activity under SMARTLOCK_RC_SAVE.
                                rae.startResolutionForResult(currentActivity, SMARTLOCK_RC_SAVE);
                            } catch (IntentSender.SendIntentException exception) {
                                // Could not resolve the request
                                Log.e(TAG, "Failed to save credential in Smart Lock - Failed to send resolution.", exception);
                            }
                        } else {
                            // Request has no resolution
                            Log.e(TAG, "Failed to save credential in Smart Lock", e);
                        }
                    }
                });
    }

    /**
     * Removes the given credential from Smart Lock; only a successful delete is logged.
     */
    public void deleteCredential(Application application,
                                 Credential credential) {
        Context context = application.getBaseContext();
        CredentialsClient client = Credentials.getClient(context);
        client.delete(credential)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "Successfully deleted credential");
                        }
                    }
                });
    }
}
