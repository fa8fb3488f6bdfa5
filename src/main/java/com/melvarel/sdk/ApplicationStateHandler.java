package com.melvarel.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Each time an activity of the application comes to the foreground, fetches new in-app messages
 * and contents when they are on and their refresh type says it is time.
 */
class ApplicationStateHandler implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityResumed(Activity activity) {
        SMManager manager = SMManager.getInstance();
        if (!manager.correctlyStarted || !SMManager.firstSetInfoSent) return;

        if (SMManager.inAppMessagesActivated)
            manager.getInAppMessageManager().fetchNewMessages(activity.getApplicationContext());
        if (SMManager.inAppContentActivated)
            manager.getInAppContentManager().fetchNewContent(activity.getApplicationContext());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
