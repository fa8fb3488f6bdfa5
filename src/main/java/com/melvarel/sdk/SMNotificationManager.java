package com.melvarel.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;

/**
 * Handles displaying notifications.
 *
 */
class SMNotificationManager {

    /** Notification intent bundle extra properties */
    static final String PROPERTY_NOTIFICATION_ID = "NotificationId";
    static final String PROPERTY_BUTTON_ID = "buttonId";
    static final String PROPERTY_DISPLAY_MESSAGE = "DisplayMessage";
    private final Context context;
    /**
     * The download callback reads this field, not a copy, so it applies the picture to whichever
     * builder was assigned last.
     */
    private NotificationCompat.Builder notifBuilder;

    /** Notification channel IDs */
    final String DEFAULT_CHANNEL_ID = "SMChannel001";
    final String SILENT_CHANNEL_ID = "SMChannel002";

    /**
     * Instantiates a new SMNotificationManager object.
     *
     * @param context Context
     */
    SMNotificationManager(Context context) {
        // Keeping the application context means this object never holds the calling activity or
        // service.
        this.context = context.getApplicationContext();
    }

    Intent getIntent() {
        return new Intent();
    }

    SMManager getSMManager() {
        return SMManager.getInstance();
    }

    DownloadAsyncTask getDownloadAsyncTask(AfterDownload onAfterDownload) {
        return new DownloadAsyncTask(onAfterDownload);
    }

    NotificationCompat.BigPictureStyle getBigPictureStyle() {
        return new NotificationCompat.BigPictureStyle();
    }

    /**
     * Build and display the notification associated with the given info.
     *
     * @param message Notification message details
     * @param extras Extra information about the notification
     */
    void displayNotification(final NotificationMessage message, final Bundle extras) {
        displayNotification(message, extras, null, null, null);
    }

    /**
     * Build and display the notification associated with the given info.
     *
     * @param message Notification message details
     * @param extras Extra information about the notification
     * @return AfterDownload object
     */
    AfterDownload displayNotification(final NotificationMessage message, final Bundle extras, final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        return displayNotification(message, extras, null, null, completer);
    }

    /**
     * Build and display the notification associated with the given info from the Media Player Service
     *
     * @param message Notification message details
     * @param extras Extra information about the notification
     * @param mediaSessionToken Media Session token
     * @param currentAction Current action from the Media Player Service
     */
    void displayNotification(final NotificationMessage message, final Bundle extras, final MediaSessionCompat.Token mediaSessionToken, final String currentAction) {
        displayNotification(message, extras, mediaSessionToken, currentAction, null);
    }

    /**
     * Build and display the notification associated with the given info
     *
     * @param message Notification message details
     * @param extras Extra information about the notification
     * @param mediaSessionToken Media Session token
     * @param mediaAction Current action from the Media Player Service
     * @return AfterDownload object
     */
    private AfterDownload displayNotification(final NotificationMessage message, final Bundle extras, final MediaSessionCompat.Token mediaSessionToken, final String mediaAction, final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        SMManager manager = getSMManager();
        final Bitmap largeIcon =  manager.getNotificationLargeIcon();
        // Used as the request code of the content intent. The posted notification itself is keyed
        // by the message id string with id 0.
        final int notifId  = message.id.hashCode();
        int color = manager.getNotificationIconColor();

        try {

            // Probes for the channel-aware constructor. If it is absent from the support library
            // in use, the catch falls back to the one-argument constructor without a channel.
            NotificationCompat.Builder.class.getConstructor(Context.class, String.class);
            if(mediaAction != null) {
                notifBuilder = new NotificationCompat.Builder(context, SILENT_CHANNEL_ID);
            } else {
                notifBuilder = new NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID);
            }
        } catch (Exception e) {
            try {
                notifBuilder = new NotificationCompat.Builder(context);
            } catch (Exception e2) {
                SMLog.e("SM_SDK", context.getString(R.string.sm_error_creating_notification), e2);
                // Returns null when no builder can be created, so no notification is shown and no
                // AfterDownload is returned.
                return null;
            }
        }

        AfterDownload onAfterDownload = null;
        try {
            notifBuilder
                    .setSmallIcon(manager.getNotificationSmallIcon());

            if (largeIcon != null)
                notifBuilder.setLargeIcon(largeIcon);

            notifBuilder
                    .setContentTitle(message.notificationTitle)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message.notificationBody))
                    .setContentText(message.notificationBody);

            // A color of 0 means none is configured, and the builder's default is kept.
            if(color != 0) {
                notifBuilder.setColor(color);
            }
            
            // Before API 26, lights, vibration and sound are set on each notification; from 26 the
            // channel settings govern them. Media notifications never get them.
            if(mediaAction == null && DeviceManager.getAndroidVersion() < 26) {
                notifBuilder.setLights(Color.GREEN, 1000, 500);
                notifBuilder.setVibrate(new long[] { 0, 250 });
                // Any non-empty sound value selects the default sound.
                if(message.sound != null && !message.sound.equals("")) {
                    notifBuilder.setDefaults(Notification.DEFAULT_SOUND);
                }
            }

            // manage buttons
            if (message.notificationButtons != null) {
                int btnCount = 0;

                for (SMNotificationButton button : message.notificationButtons) {

                    // At most three buttons are added, and any further buttons are ignored.
                    if (btnCount >= 3) {
                        break;
                    }
                    // The request code comes from the notification and button id hashes, so
                    // buttons of different notifications or with different ids get separate
                    // PendingIntents.
                    notifBuilder.addAction(0, button.label, getPendingIntent(true, 31 * notifId + button.id.hashCode(), button, message, extras));
                    ++btnCount;
                }
            }

            // manage the main action
            // Use the notification hash code as the main action's request code
            notifBuilder.setContentIntent(getPendingIntent(false, notifId, message.mainAction, message, extras));

            // Handle image download from URL
            if (message.mediaUrl != null && !message.mediaUrl.equals("")) {
                // A null mediaType throws here, and the catch below drops the notification. Only
                // type "3" waits for a picture download; any other type is shown at once without
                // one.
                String mediaType = message.mediaType.toLowerCase();

                switch (mediaType) {
                    case "3":
                        onAfterDownload = new AfterDownload() {
                            public void onAfterDownload(Bitmap result) {
                                // When the download yields no bitmap, the notification is
                                // displayed without the picture.
                                if (result != null) {

                                    NotificationCompat.BigPictureStyle bigPicture = getBigPictureStyle();
                                    bigPicture.bigPicture(result);

                                    // Without a configured large icon, the picture also serves as
                                    // the large icon when the notification is expanded.
                                    if (largeIcon == null)
                                        bigPicture.bigLargeIcon(result);

                                    notifBuilder.setStyle(bigPicture);
                                }
                                buildAndDisplayNotification(notifBuilder, message.id, notifId);
                                if (completer != null) {
                                    completer.set(ListenableWorker.Result.success());
                                }
                            }
                        };
                }
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", context.getString(R.string.sm_error_creating_notification), e);
            return null;
        }

        // displays the notification
        try {
            if (onAfterDownload != null) {
                // Display is deferred until the download finishes. The notification is then posted
                // from onAfterDownload.
                getDownloadAsyncTask(onAfterDownload).execute(message.mediaUrl);
            } else {
                buildAndDisplayNotification(notifBuilder, message.id, notifId);
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", context.getString(R.string.sm_error_creating_notification), e);
        }
        return onAfterDownload;
    }

    /**
     * Display the notification with the current notification builder
     *
     * @param notifBuilder Notification builder
     * @param messageId Notification id
     * @param notifId Notification ID (hashcode)
     */
    void buildAndDisplayNotification(NotificationCompat.Builder notifBuilder, String messageId, int notifId) {
        NotificationManager notifManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = notifBuilder.build();
        // Auto-cancel dismisses the notification when it is tapped.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        SMLog.d("SM_SDK", "Displaying the notification " + notifId);
        if (notifManager != null) {
            // The tag is the message id and the id is fixed at 0, so a later notification with the
            // same message id replaces the earlier one.
            notifManager.notify(messageId, 0, notification);
        }
    }
    
    /**
     * Returns a PendingIntent to route notification/button actions
     *
     * @param isButton Boolean used to know if the action is a button one or a main action
     * @param id Button id
     * @param action Main action
     * @param message Notification message details
     * @param extras Extra information about the notification
     *
     * @return Pending Intent
     */
    PendingIntent getPendingIntent(boolean isButton, int id, SMNotificationButton action, NotificationMessage message, Bundle extras) {
        Intent intent = getIntent();

        // Action 13 opens the button value as a link
        if(action != null && action.action == ButtonFactory.BUTTON_ACTION_DEEP_LINK) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(action.value));
        } else {
            // Every other action, including a null action, opens SMManager.NOTIFICATION_ACTIVITY.
            intent.setClass(context, SMManager.NOTIFICATION_ACTIVITY);
        }

        if (isButton) {
            if(action != null) {
                intent.putExtra(PROPERTY_BUTTON_ID, action.id);
            }
        }

        // && binds tighter than ||, so ShowDialog sets the flag for both buttons and the main
        // action. A null displayType sets it only for the main action.
        if(!isButton && message.displayType == null || message.displayType == NotificationMessage.DisplayType.ShowDialog) {
            intent.putExtra(PROPERTY_DISPLAY_MESSAGE, true);
        } else {
            intent.putExtra(PROPERTY_DISPLAY_MESSAGE, false);
        }

        intent.putExtra(PROPERTY_NOTIFICATION_ID, message.id);
        intent.putExtras(extras);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Extras do not distinguish PendingIntents, but request codes do, so each id gets its own
        // PendingIntent. FLAG_ONE_SHOT lets each one fire only once.
        return PendingIntent.getActivity(this.context, id,
                intent,
                PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Returns a PendingIntent to route notification actions (Play/Pause/Stop) from the Media Player Service
     *
     * @param id Media Player action id (Used for RequestCode)
     * @param action Media Player action (Play/Pause/Stop)
     * @param extras Extra information about the notification
     *
     * @return Pending Intent
     */
    PendingIntent getPlayBackPendingIntent(int id, String action, Bundle extras) {
        PendingIntent pendingIntent = null;
        Intent intent = getIntent();
        intent.setClass(context, SMMediaPlayerService.class);
        intent.setAction(action);
        intent.putExtras(extras);

        // Offsets +1, +2 and +3, plus +4 for delete, give each playback intent for the same id its
        // own request code. An unknown action returns null.
        switch (action) {
            case SMMediaPlayerService.PLAY:
                pendingIntent = PendingIntent.getService(context, id + 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            case SMMediaPlayerService.PAUSE:
                pendingIntent = PendingIntent.getService(context, id + 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            case SMMediaPlayerService.STOP:
                pendingIntent = PendingIntent.getService(context, id + 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
        }

        return pendingIntent;
    }

    /**
     * Returns a PendingIntent to route the delete Notification to close the service properly
     *
     * @param id Delete action id (Used for RequestCode)
     * @param extras Notification intent extras data
     *
     * @return Pending Intent
     */
    PendingIntent getDeletePendingIntent(int id, Bundle extras) {
        Intent intent = getIntent();
        intent.setClass(context, SMMediaPlayerService.class);
        intent.putExtras(extras);
        intent.setAction(SMMediaPlayerService.STOP_SERVICE);

        // CANCEL_CURRENT replaces any matching PendingIntent, so earlier extras are never reused.
        return PendingIntent.getService(this.context, id + 4, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Creates default channel for Android O and + devices
     *
     */
    void createDefaultNotificationChannel() {

        if (DeviceManager.getAndroidVersion() >= 26) {

            // The reflection check keeps the channel code from running where the
            // NotificationChannel class cannot be loaded.
            boolean supportNotificationChannels = true;
            try {
                Class.forName("android.app.NotificationChannel");
            } catch (Exception e) {
                supportNotificationChannels = false;
            }

            if (supportNotificationChannels) {
                NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The channel is created only if absent. Once it exists, its importance, lights
                // and vibration can no longer be changed from code.
                if (notificationManager != null && notificationManager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                    NotificationChannel channel = new NotificationChannel(DEFAULT_CHANNEL_ID,
                            "SMDefaultChannel",
                            NotificationManager.IMPORTANCE_DEFAULT);

                    channel.enableLights(true);
                    channel.setLightColor(Color.GREEN);
                    channel.enableVibration(true);
                    channel.setVibrationPattern(new long[]{ 0, 250 });

                    notificationManager.createNotificationChannel(channel);
                }
            }
        }
    }

    /**
     * Does nothing; the silent channel is not created here.
     *
     */
    void createSilentNotificationChannel() {
    }
}
