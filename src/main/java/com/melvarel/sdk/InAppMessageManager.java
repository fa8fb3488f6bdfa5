package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONArray;

/**
 * InApp Message manager
 */
class InAppMessageManager extends InAppManager {


    /**
     * A new displayer is created for every message shown.
     */
    NotificationMessageDisplayer getNotificationMessageDispalyer (Activity activity) {
        return new NotificationMessageDisplayer(activity);
    }

    @Override
    Intent getIntent(String action) {
        return new Intent(action);
    }

    @Override
    LocalBroadcastManager getLocalBroadcastManager(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }

    SMEventPushReceived getEventPushReceived(String messageId, Hashtable<String, String> data) {
        return new SMEventPushReceived(messageId, BaseMessage.LogicalType.inAppMessage, data);
    }

    public InAppMessageManager() {
        super("SMInAppMessage");
    }

    /**
     * Displays the message corresponding to the specified id
     *
     * @param messageId
     * @param activity
     */
    void displayMessageById(String messageId, final Activity activity) {
        // A null or empty id is ignored.
        if (messageId == null || messageId.equals("")) {
            SMLog.i("SM_SDK", "Message id is null, nothing will be done");
            return;
        } else {
            final CacheManager cacheManager = getSMManager().getCacheManager();
            // Cache first. On a miss the message is fetched, added to the cache and then shown. A
            // server error is only logged and nothing is shown.
            InternalInAppMessage message = cacheManager.getFromInAppMessageCache(messageId);
            if (message == null) {
                WebServiceManager webServiceManager = getWebServiceManager(activity);
                webServiceManager.getMessageById(messageId, new SMCallback() {
                    @Override
                    public void onSuccess(String data) {
                        SMLog.i("SM_SDK", activity.getString(R.string.sm_message_retrieved_from_server));
                        // If the data cannot be parsed, the constructor only logs it, and the
                        // partly filled message is still cached and shown.
                        InternalInAppMessage message = new InternalInAppMessage(data);
                        cacheManager.addToInAppMessageCache(message);
                        displayMessage(message, activity);
                    }
                    @Override
                    public void onError(int statusCode, Exception error) {
                        SMLog.d("SM_SDK", activity.getString(R.string.sm_error_getting_message_from_server));
                    }
                });
            } else {
                displayMessage(message, activity);
            }
        }
    }

    /**
     * Display the message
     *
     * @param message
     * @param activity
     */
    void displayMessage(InternalInAppMessage message, Activity activity) {
        if (message == null){
            SMLog.i("SM_SDK", "InternalInAppMessage is null, nothing will be done");
            return;
        } else {
            NotificationMessageDisplayer messageDisplayer = getNotificationMessageDispalyer(activity);
            messageDisplayer.displayMessage(message);
        }
    }

    /**
     * Fetch the new message from the server
     *
     * @param context
     */
    void fetchNewMessages(final Context context) {
        GlobalCallback cacheCallback = new GlobalCallback() {
            @Override
            public void onAfterProcess(Object object) {
                // Check if it is time to fetch new data
                long lastFetch = isItTimeToGetNewData(context, SMManager.IN_APP_MESSAGES_REFRESH_TYPE);
                // Taken before the request, so messages arriving during the request are covered by
                // the next fetch.
                final long fetchTime = getDate().getTime();

                // Check if we need to get the data from the server
                if (lastFetch != FETCH_NOT_NEEDED) {
                    SMCallback smCallback = new SMCallback() {
                        @Override
                        public void onSuccess(String s) {
                            SMLog.i("SM_SDK", context.getString(R.string.sm_messages_retrieved_from_server));
                            storeNewMessages(context, s, fetchTime);
                        }

                        @Override
                        public void onError(int i, Exception e) {
                            SMLog.d("SM_SDK", context.getString(R.string.sm_error_getting_messages_from_server));
                        }
                    };

                    // Messages are fetched incrementally. Without a stored time the server call
                    // takes no date; otherwise it asks only for messages after lastFetch (epoch
                    // milliseconds).
                    if (lastFetch == NO_LAST_FETCH) {
                        // No last fetch property has been stored
                        getWebServiceManager(context).getMessagesAfterDate(smCallback);
                    } else {
                        // We are fetching messages after the last fetch
                        getWebServiceManager(context).getMessagesAfterDate(lastFetch, smCallback);
                    }
                } else {
                    SMLog.d("SM_SDK", "In-App messages: no fetch needed");
                }
            }
        };

        // Check if the cache is loaded, if not, load it
        CacheManager cacheManager = getSMManager().getCacheManager();
        cacheManager.asyncLoadInAppMessageCache(cacheCallback);
    }

    /**
     * Store the response messages into the cache if any we then notify the SMLocalBroadcastManager and also send a broadcast
     *
     * @param context
     * @param response
     * @param fetchTime
     */
    void storeNewMessages(Context context, String response, long fetchTime) {
        // An empty response still counts as a fetch.
        if (response == null || "".equals(response)) {
            setLastFetch(context, fetchTime);
            return;
        }

        ArrayList<InternalInAppMessage>storeMessageList = new ArrayList<>();
        WebServiceManager webServiceManager = getWebServiceManager(context);

        try {
            JSONArray messages = new JSONArray(response);
            // Sized to the response length. Each index is filled in the loop, or an exception
            // leaves it.
            SMInAppMessage[] messagesArr = new SMInAppMessage[messages.length()];
            for (int i = 0; i < messages.length(); i++) {
                // Store the new message into the added message list to store them in the cache
                InternalInAppMessage message = new InternalInAppMessage(messages.get(i).toString());
                storeMessageList.add(message);
                // Create the SMInAppMessage for the SMBroadcastListener callback
                messagesArr[i] = new SMInAppMessage(message.id, TextUtils.isEmpty(message.title) ? message.body.toString() : message.title);
                // Send the event we have received a message
                SMEventPushReceived event = getEventPushReceived(message.id, message.data);
                // One received event is sent per message as it is parsed, before the cache is
                // updated and the broadcast is sent.
                webServiceManager.sendEvent(event);
            }

            // Store the new messages into the cache
            CacheManager cacheManager = getSMManager().getCacheManager();
            // New messages are added to the existing cache. Unlike contents, the cache is not
            // cleared first.
            cacheManager.addToInAppMessageCache(storeMessageList);
            setLastFetch(context, fetchTime);

            // We notify that we have new messages available
            sendBroadcast(context, "SMReceivedInAppMessage", "SMDataInAppMessages", messagesArr);

            // Post the new values to the livedata
            getSMManager().getObserverManager().getInAppMessageLiveData().postValue(messagesArr);
        } catch (Exception e) {
            SMLog.e("SM_SDK", context.getString(R.string.sm_error_parsing_messages), e);
        }
    }
}
