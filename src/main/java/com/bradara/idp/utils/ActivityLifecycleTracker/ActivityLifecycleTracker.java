package com.bradara.idp.utils.ActivityLifecycleTracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Knows the activity in the foreground, for the Smart Lock dialogs that need one. Each application
 * is tracked once; the activity is held weakly so it is not kept alive.
 */
public class ActivityLifecycleTracker {

    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static WeakReference<Application> trackedApplication = new WeakReference<>(null);

    public static synchronized void startTracking(Application application) {
        if (trackedApplication.get() == application) {
            return;
        }
        trackedApplication = new WeakReference<>(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the tracked activity is forgotten; another one may already be in front.
                synchronized (ActivityLifecycleTracker.class) {
                    if (getCurrentActivity() == activity) {
                        currentActivity = new WeakReference<>(null);
                    }
                }
            }
        });
    }

    public static synchronized Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static synchronized void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
