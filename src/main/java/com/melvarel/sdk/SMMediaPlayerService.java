/*
 * Plays one audio track from a notification's media URL and keeps a media notification in step
 * with it. Each start intent carries an action and the notification extras. onStartCommand decides
 * whether the incoming notification replaces the current track, binds a new media session callback
 * to that intent, and sends the action through the session's transport controls so the callbacks
 * do the work. The callbacks drive the shared MediaPlayer and prepared flag, then redraw the
 * notification through SMNotificationManager with the action as its state. Preparation is
 * asynchronous: playback starts in the prepared listener, and completion or Stop resets the player
 * so the next Play prepares again.
 */
package com.melvarel.sdk;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

public class SMMediaPlayerService extends Service {

    /** Constants */
    public static final String PLAY = "Play";
    public static final String PAUSE = "Pause";
    public static final String STOP = "Stop";
    /**
     * SMNotificationManager sends StopService from the notification's delete intent; it ends the
     * service only when it names the current notification.
     */
    public static final String STOP_SERVICE = "StopService";

    /** Media player and media source **/
    MediaPlayer mediaPlayer;
    String currentTrack;
    /**
     * True only between onPrepared and the next reset. onPlay uses it to choose between preparing
     * the source and resuming.
     */
    boolean prepared = false;
    NotificationMessage currentNotification;
    MediaSessionCompat mediaSession;

    /**
     * Created lazily by getSMNotificationManager and then reused.
     */
    private SMNotificationManager smNotificationManager;

    MediaSessionCompat getMediaSession() {
        return new MediaSessionCompat(getApplicationContext(), "MelvarelMediaPlayerSession");
    }

    MediaPlayer getMediaPlayer() { return new MediaPlayer(); }

    NotificationMessage getNotification(Bundle extras) {
        return new NotificationMessage(extras);
    }

    SMNotificationManager getSMNotificationManager() {
        if(smNotificationManager == null) {
            smNotificationManager = new SMNotificationManager(getApplicationContext());
        }
        return smNotificationManager;
    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means the service only runs from start intents and cannot be bound.
        return null;
    }

    @Override
    public void onCreate() {

        SMLog.i("SM_SDK", "SMMediaPlayerService is starting");

        // Media Player
        initMediaPlayer();

        // Media Session
        mediaSession = getMediaSession();
        mediaSession.setActive(true);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        if (intent != null) {

            final String action = intent.getAction();
            NotificationMessage notification = getNotification(intent.getExtras());

            // The first notification is taken as is. A later one with a different id stops and
            // resets the player and becomes current, unless it is a StopService, so dismissing an
            // old notification leaves the current track playing.
            if(currentNotification == null){
                currentNotification = notification;
                currentTrack = notification.mediaUrl;
            } else if(!notification.id.equals(currentNotification.id)) {
                if (action != null && !action.equals(STOP_SERVICE)) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    prepared = false;

                    currentNotification = notification;
                    currentTrack = notification.mediaUrl;
                }
            }

            // A new callback is set on every command and captures this intent, so the notification
            // is redrawn with the extras of the latest intent.
            mediaSession.setCallback(new MediaSessionCompat.Callback() {

                @Override
                public void onPlay() {
                    super.onPlay();
                    SMLog.i("SM_SDK", "SMMediaPlayerService - Play media");

                    if(!prepared){
                        prepareMedia();
                    } else {
                        mediaPlayer.start();
                    }

                    getSMNotificationManager().displayNotification(currentNotification, intent.getExtras(), mediaSession.getSessionToken(), PLAY);
                }

                @Override
                public void onPause() {
                    super.onPause();
                    SMLog.i("SM_SDK", "SMMediaPlayerService - Pause media");

                    mediaPlayer.pause();

                    getSMNotificationManager().displayNotification(currentNotification, intent.getExtras(), mediaSession.getSessionToken(), PAUSE);
                }

                @Override
                public void onStop() {
                    super.onStop();
                    SMLog.i("SM_SDK", "SMMediaPlayerService - Stop media");

                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    prepared = false;

                    getSMNotificationManager().displayNotification(currentNotification, intent.getExtras(), mediaSession.getSessionToken(), STOP);
                }
            });

            // Dispatch goes through the session controller so that the callbacks above handle each
            // action; a null or unrecognised action only applies the track change above.
            if(action != null){
                switch (action){
                    case PLAY:
                        mediaSession.getController().getTransportControls().play();
                        break;
                    case PAUSE:
                        mediaSession.getController().getTransportControls().pause();
                        break;
                    case STOP:
                        mediaSession.getController().getTransportControls().stop();
                        break;
                    case STOP_SERVICE:
                        // Example: with current id "a", StopService for "b" is ignored and
                        // StopService for "a" calls stopSelf, after which onDestroy releases the
                        // player and session.
                        if(currentNotification == null || currentNotification.id.equals(notification.id)){
                            stopSelf();
                        }
                        break;
                }
            }
        }

        // START_STICKY lets the system recreate the service with a null intent, which the null
        // check above skips.
        return Service.START_STICKY;
    }

    void initMediaPlayer() {

        mediaPlayer = getMediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra ) {
                String errorDescription = "Error while trying to play media: ";
                boolean handled = false;

                // extra supplies the detail text and what the category. The log message is built
                // from both.
                switch (extra){
                    case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                        errorDescription += "File format not supported. ";
                        break;
                    case MediaPlayer.MEDIA_ERROR_MALFORMED:
                        errorDescription += "File corrupted. ";
                        break;
                    case MediaPlayer.MEDIA_ERROR_IO:
                        errorDescription += "File or network error. ";
                        break;
                    case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                        errorDescription += "Time out. ";
                        break;
                    default:
                        break;
                }

                switch (what) {
                    case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                        errorDescription += "Unknown error";
                        break;
                    case MediaPlayer.MEDIA_ERROR_SERVER_DIED:

                        // The dead player is released and replaced by a new one with the same
                        // listeners, and prepared is reset to false, so the next Play prepares the
                        // track again.
                        mediaPlayer.release();
                        initMediaPlayer();

                        errorDescription = "MediaPlayer died, a new one has been instantiated";
                        handled = true;
                        break;
                }

                SMLog.d("SM_SDK", errorDescription);

                // Returning false for other errors makes MediaPlayer call the completion listener,
                // which stops and resets the player.
                return handled;
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer player) {
                // Setting the flag before start means that Play after a Pause resumes playback
                // instead of preparing again.
                prepared = true;
                player.start();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                // Resetting after the track ends returns the player to its idle state, so the next
                // Play can set the data source again.
                mediaPlayer.stop();
                mediaPlayer.reset();
                prepared = false;
            }
        });
        prepared = false;
    }

    void prepareMedia() {
        try {
            mediaPlayer.setDataSource(currentTrack);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while setting media player data source", e);
        }
    }

    @Override
    public void onDestroy() {
        if(mediaPlayer != null){
            mediaPlayer.release();
        }
        if(mediaSession != null){
            mediaSession.release();
        }

        SMLog.i("SM_SDK", "SMMediaPlayerService is being destroyed");
    }
}
