package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Handles a received push message.
 */
class PushManager {

    /**
     * Keeps the push as the latest notification, reports it as received and shows its
     * notification unless it is hidden. A push without the SDK's "sm" payload is ignored.
     */
    void treatPush(Intent intent, Context context) {
        Bundle extras = intent.getExtras();
        if (extras == null || extras.getString("sm") == null) return;

        NotificationMessage message = new NotificationMessage(extras);
        SMManager manager = SMManager.getInstance();
        manager.getCacheManager().setLatestNotification(message);
        new WebServiceManager(context).sendEvent(new SMEventPushReceived(message.id, message.logicalType, message.data));

        if (message.displayType != NotificationMessage.DisplayType.Hidden)
            manager.getSMNotificationManager().displayNotification(message, extras);
    }
}
