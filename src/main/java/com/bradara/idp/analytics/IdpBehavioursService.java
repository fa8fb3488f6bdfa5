/*
 * Records the sequence of BehaviourEvent values for a web view session. When evaluate finds that
 * the session ended with the web view closed and no login before it, it reports a close event and
 * runs work that was deferred until then: clearing the JWT cache and re-fetching the user if
 * schema data changed. Each of these flags is reset to false once it has been acted on. The
 * current virtual path comes from web analytics or from setCurrentVirtualPathFromScreen. The event
 * list only empties through reset, so otherwise history from earlier sessions stays in it.
 */
package com.bradara.idp.analytics;

import android.os.Bundle;
import android.util.Log;

import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.bradara.idp.EventListeners;
import com.bradara.idp.Idp;
import com.bradara.idp.IdpEventListener;
import com.bradara.idp.IdpResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class IdpBehavioursService {

    private static final String TAG = IdpBehavioursService.class.getCanonicalName();
    private List<BehaviourEvent> events = new ArrayList<>();
    private String currentVirtualPath = null;
    private Boolean isUserSchemaDataUpdated = false;
    private Boolean shouldClearJWTCache = false;

    /**
     * Only the last two events matter: [webviewOpened, webviewClosed] gives true, [webviewOpened,
     * userLogin, webviewClosed] gives false, and fewer than two events gives false.
     */
    private boolean hasAbandonnedLogin() {
        if (this.events.size() <= 1) {
            return false;
        }

        return this.events.get(this.events.size() - 1) == BehaviourEvent.webviewClosed &&
                this.events.get(this.events.size() - 2) != BehaviourEvent.userLogin;
    }

    void setCurrentVirtualPath(String virtualPath) {
        this.currentVirtualPath = virtualPath;
    }

    public void setUserSchemaDataUpdated(boolean userSchemaDataUpdated) {
        this.isUserSchemaDataUpdated = userSchemaDataUpdated;
    }

    public void shouldClearJWTCache(boolean shouldClearJWTCache) {
        this.shouldClearJWTCache = shouldClearJWTCache;
    }

    public void setCurrentVirtualPathFromScreen(String screenName) {
        this.setCurrentVirtualPath("user/" + screenName);
    }

    public void addEvent(BehaviourEvent event) {
        this.events.add(event);
    }

    /**
     * The close event and the JWT cache clearing happen even on the register and login screens;
     * only the user refetch below depends on the current path.
     */
    public void evaluate() {
        if (!this.hasAbandonnedLogin()) {
            return;
        }

        this.trackCloseWebviewEvent();

        if (shouldClearJWTCache) {
            Idp.getSharedInstance().clearJwtCache();
            shouldClearJWTCache = false;
        }

        // On these two screens the method returns early, so isUserSchemaDataUpdated stays set and
        // is still pending for a later evaluation.
        if ("user/register".equals(this.currentVirtualPath) || "user/login".equals(this.currentVirtualPath)) {
            return;
        }

        if (isUserSchemaDataUpdated) {
            this.fetchTheUserFromGigya();
            isUserSchemaDataUpdated = false;
        }
    }

    private void fetchTheUserFromGigya() {
        // The fetch is asynchronous; listeners get onUserUpdate only on success, while errors are
        // just logged.
        Idp.getSharedInstance().forceFetchCurrentUser(new IdpResponseHandler<GigyaApiResponse>() {
            @Override
            public void onSuccess(GigyaApiResponse obj) {
                Log.d("Refreshing user data", "User fetch successfully from Gigya");
                for (IdpEventListener listener : EventListeners.getEventListeners()) {
                    listener.onUserUpdate();
                }
            }

            @Override
            public void onError(GigyaError error) {
                Log.d("Refreshing user data", "error fetching user from Gigya");
            }
        });
    }

    /**
     * The logged-in session event is sent only when Idp reports a logged-in user; otherwise
     * nothing happens.
     */
    public void initLog() {
        if (Idp.getSharedInstance().isLogged()) {
            this.logForegoundEvent();
        }
    }

    public void logForegoundEvent() {
        IdpAnalyticsEventDispatcher analyticsEventDispatcher = Idp.getSharedInstance().getAnalyticsEventDispatcher();
        if (analyticsEventDispatcher != null) {
            Bundle bundleInfo = new Bundle();
            bundleInfo.putString("ua_event_category", "User");
            bundleInfo.putString("ua_event_action", "Login status");
            bundleInfo.putString("ua_event_label", "True");
            bundleInfo.putString("ua_event_name", "gaEvent");
            bundleInfo.putString("screen_name", "user/login");
            analyticsEventDispatcher.logEvent("logged_in_session", bundleInfo);
        }
    }

    private void trackCloseWebviewEvent() {
        IdpAnalyticsEventDispatcher analyticsEventDispatcher = Idp.getSharedInstance().getAnalyticsEventDispatcher();
        if (analyticsEventDispatcher != null) {
            Bundle bundleInfo = new Bundle();
            // A path that was never set, or was cleared, is reported as "unknown" in both the
            // label and the screen name.
            String screen = (currentVirtualPath != null) ? currentVirtualPath : "unknown";
            bundleInfo.putString("ua_event_name", "gaEvent");
            bundleInfo.putString("ua_event_label", screen);
            bundleInfo.putString("ua_event_action", "Close");
            bundleInfo.putString("ua_event_category", "Gigya");
            bundleInfo.putString("screen_name", screen);
            analyticsEventDispatcher.logEvent("gigya_close", bundleInfo);
        }
    }

    /**
     * Only the event list is cleared; the virtual path and both flags keep their values.
     */
    public void reset() {
        this.events.clear();
    }
}
