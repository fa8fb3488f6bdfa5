/*
 * Shows a received message on screen and reports that it was opened. displayMessage first
 * announces the display with a local broadcast and a LiveData update, then picks a screen by
 * message type, and finally sends a push-opened event through the web service. Dependencies are
 * created through small package-private methods, so a subclass in the package can supply other
 * instances.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.Hashtable;

class NotificationMessageDisplayer {

    Activity activity;

    SMDialogFragment getDialogFragment(InternalInAppMessage message)
    {
        return SMDialogFragment.newInstance(message);
    }

    Intent getIntent(Class<?> cls)
    {
        return new Intent(activity, cls);
    }

    WebServiceManager getWebServiceManager()
    {
        return new WebServiceManager(activity);
    }

    NotificationMessageDisplayer(Activity activity)
    {
        this.activity = activity;
    }

    SMEventPushOpened getSMEventPushOpened(String pushID, BaseMessage.LogicalType pushType, Hashtable<String, String> data)
    {
        return new SMEventPushOpened(pushID, pushType, data);
    }

    SMManager getSMManager()
    {
        return SMManager.getInstance();
    }

    void displayMessage(InternalInAppMessage message)
    {
        Intent intent = new Intent("SMEventWillDisplayNotification");
        SMLog.i("SM_SDK", "Sending broadcast SMEventWillDisplayNotification");
        SMLocalBroadcastManager.sendBroadcast(activity, intent);
        // The broadcast and LiveData post happen before the type check, so observers hear of every
        // message, even one the dialog branch ends up not showing.
        getSMManager().getObserverManager().getMessageDisplayedLiveData().postValue(null);

        // Html, Url, Passbook and Image share SMViewActivity, Map uses SMMapActivity, and every
        // other type becomes a dialog. Both activities get the message under the "Notification"
        // extra with request code 1.
        switch (message.type)
        {
            case Html:
            case Url:
            case Passbook:
            case Image:
            {
                Intent iv_intent = getIntent(SMViewActivity.class);
                iv_intent.putExtra("Notification", message);
                activity.startActivityForResult(iv_intent, 1);
                break;
            }

            case Map:
            {
                Intent map_intent = getIntent(SMMapActivity.class);
                map_intent.putExtra("Notification", message);
                activity.startActivityForResult(map_intent, 1);
                break;
            }

            default:
            {
                SMDialogFragment fragment = getDialogFragment(message);
                // The dialog needs the androidx fragment manager, so other activities only get a
                // log line.
                if(activity instanceof FragmentActivity)
                {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    fragment.show(fragmentActivity.getSupportFragmentManager(), "dialog");
                }
                else
                {
                    SMLog.d("SM_SDK", "Could not show the dialog as the activity is not compatible with androidx");
                }

                break;
            }
        }

        // The opened event is sent after every branch, including when the dialog could not be
        // shown.
        getWebServiceManager().sendEvent(getSMEventPushOpened(message.id, message.logicalType, message.data));
    }
}
