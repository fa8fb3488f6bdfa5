package com.melvarel.sdk;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

/**
 * The LiveData through which the SDK tells observers what happened.
 */
public class SMObserverManager {

    private final MutableLiveData<SMInAppMessage[]> inAppMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<HashMap<String, Integer>> inAppContentLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> tokenLiveData = new MutableLiveData<>();
    private final MutableLiveData<Void> messageDisplayedLiveData = new MutableLiveData<>();
    private final MutableLiveData<Void> messageDismissedLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> eventLiveData = new MutableLiveData<>();
    private final MutableLiveData<SMNotificationButton> clickedButtonLiveData = new MutableLiveData<>();

    /** New in-app messages */
    public MutableLiveData<SMInAppMessage[]> getInAppMessageLiveData() {
        return inAppMessageLiveData;
    }

    /** Number of new in-app contents per category */
    public MutableLiveData<HashMap<String, Integer>> getInAppContentLiveData() {
        return inAppContentLiveData;
    }

    /** New push token */
    public MutableLiveData<String> getTokenLiveData() {
        return tokenLiveData;
    }

    /** A message is about to be displayed */
    public MutableLiveData<Void> getMessageDisplayedLiveData() {
        return messageDisplayedLiveData;
    }

    /** A message dialog was dismissed */
    public MutableLiveData<Void> getMessageDismissedLiveData() {
        return messageDismissedLiveData;
    }

    /** Event sent by a button */
    public MutableLiveData<String> getEventLiveData() {
        return eventLiveData;
    }

    /** A button was clicked */
    public MutableLiveData<SMNotificationButton> getClickedButtonLiveData() {
        return clickedButtonLiveData;
    }
}
