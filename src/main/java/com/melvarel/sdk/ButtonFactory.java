/*
 * Builds Android buttons for notifications and in-app messages, sizes them, and runs the action a
 * tapped button carries. createButton inflates a layout and wires its click to onButtonClick, then
 * dismisses the dialog fragment if one was given. getButtonMaxWidths measures labels with the
 * inflated button's text paint and adds style padding and margins to give two widths.
 * onButtonClick reports the click to the web service unless the button id is "#", dispatches on
 * the action code, and then announces the click by local broadcast and live data. Every getter but
 * getSMManager returns a new collaborator on each call.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import java.util.Hashtable;

class ButtonFactory {
    /**
     * Indexes into the two-element array returned by getButtonMaxWidths.
     */
    static final int BUTTON_POSSIBLE_MAX_WIDTH = 0;
    static final int BUTTON_ACTUAL_MAX_WIDTH = 1;

    /**
     * Action codes matched against SMNotificationButton.action in onButtonClick; a code with no
     * case, such as this default one, gets only the shared click reporting.
     */
    static final int BUTTON_ACTION_DEFAULT = 0;
    static final int BUTTON_ACTION_PHONE = 1;
    static final int BUTTON_ACTION_SMS = 2;
    static final int BUTTON_ACTION_EMAIL = 3;
    static final int BUTTON_ACTION_BROWSER = 4;
    static final int BUTTON_ACTION_APP = 5;
    static final int BUTTON_ACTION_OPEN_STORE = 6;
    static final int BUTTON_ACTION_EVENT = 7;
    static final int BUTTON_ACTION_RETURN_TEXT = 8;
    static final int BUTTON_ACTION_RETURN_PICTURE = 9;
    static final int BUTTON_ACTION_RETURN_TEXTPICTURE = 10;
    static final int BUTTON_ACTION_PASSBOOK = 11;
    static final int BUTTON_ACTION_JOURNEY_MAP = 12;
    static final int BUTTON_ACTION_DEEP_LINK = 13;

    /**
     * Used for collaborators, style lookups, broadcasts and starting activities.
     */
    Context context;

    SMManager getSMManager() {
        return SMManager.getInstance();
    }

    WebServiceManager getWebServiceManager() { return new WebServiceManager(context); }

    DeviceManager getDeviceManager() { return new DeviceManager(context); }

    SMEventButtonClick getSMEventButtonClick(String buttonId, String buttonName, String messageId, BaseMessage.LogicalType logicalType, Hashtable<String, String> messageHT, Hashtable<String, String> dataButtonHT) { return new SMEventButtonClick(buttonId, buttonName, messageId, logicalType, messageHT, dataButtonHT); }

    StyleHelper getStyleHelper() { return new StyleHelper(); }

    public ButtonFactory(Context context) {
        this.context = context;
    }

    //Create the button from the resource id, the button model and the dialogFragment (for in-app)
    public Button createButton(int buttonResId, LayoutInflater inflater, final SMNotificationButton smNotificationButton, final BaseMessage baseMessage, final DialogFragment dialogFragment) {
        Button button = (Button) inflater.inflate(buttonResId, null);
        // The view id comes from the button id's hashCode, so ids with equal hash codes give equal
        // view ids.
        button.setId(smNotificationButton.id.hashCode());
        button.setText(smNotificationButton.label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action runs first; the dialog is dismissed afterwards whatever the action
                // did.
                onButtonClick(smNotificationButton, baseMessage);

                if (dialogFragment != null) { //dialog can be null in case of notification
                    dialogFragment.dismiss();
                }
            }
        });

        return button;
    }

    /**
     * Result is [possible, actual]: possible is half the width left after the button style's
     * horizontal margin and padding, and actual is the widest label plus 35 px plus the border
     * style's padding and margin.
     */
    public float[] getButtonMaxWidths(int buttonResId, LayoutInflater inflater, float width, SMNotificationButton[] buttons, int buttonResStyle, int buttonBorderResStyle) {
        StyleHelper styleHelper = getStyleHelper();

        Button button = (Button) inflater.inflate(buttonResId, null);
        Paint paint = button.getPaint();

        float[] result = new float[2];

        int paddingButton = styleHelper.getDimensionInPixelFromStyle(context, android.R.attr.padding, buttonResStyle, 0);
        int paddingLeftButton = styleHelper.getDimensionInPixelFromStyle(context, android.R.attr.paddingLeft, buttonResStyle, 0);
        int paddingRightButton = styleHelper.getDimensionInPixelFromStyle(context, android.R.attr.paddingRight, buttonResStyle, 0);
        int marginButton = styleHelper.getDimensionInPixelFromStyle(context,  android.R.attr.layout_margin, buttonResStyle, 0);
        int marginLeftButton = styleHelper.getDimensionInPixelFromStyle(context,  android.R.attr.layout_marginLeft, buttonResStyle, 0);
        int marginRightButton = styleHelper.getDimensionInPixelFromStyle(context, android.R.attr.layout_marginRight, buttonResStyle, 0);

        int paddingBorder = styleHelper.getDimensionInPixelFromStyle(context, android.R.attr.padding, buttonBorderResStyle, 0);
        int paddingLeftBorder = styleHelper.getDimensionInPixelFromStyle(context, android.R.attr.paddingLeft, buttonBorderResStyle, 0);
        int paddingRightBorder = styleHelper.getDimensionInPixelFromStyle(context, android.R.attr.paddingRight, buttonBorderResStyle, 0);
        int marginBorder = styleHelper.getDimensionInPixelFromStyle(context, android.R.attr.layout_margin, buttonBorderResStyle, 0);
        int marginLeftBorder = styleHelper.getDimensionInPixelFromStyle(context, android.R.attr.layout_marginLeft, buttonBorderResStyle, 0);
        int marginRightBorder = styleHelper.getDimensionInPixelFromStyle(context, android.R.attr.layout_marginRight, buttonBorderResStyle, 0);

        // A positive uniform margin or padding replaces the left and right values. Example: width
        // 600, margin 8, padding 0 with paddingLeft 10 and paddingRight 12 gives (600 - 16 - 22) /
        // 2 = 281.
        result[BUTTON_POSSIBLE_MAX_WIDTH] = (width
                - (marginButton > 0 ? 2 * marginButton : marginLeftButton + marginRightButton)
                - (paddingButton > 0 ? 2 * paddingButton : paddingLeftButton + paddingRightButton) ) / 2;

        float buttonMax = 0;
        for (int i = 0; i < buttons.length; i++) {
            // Each label gets 35 px on top of its measured text; with an empty buttons array
            // buttonMax stays 0.
            float buttonWidth = 35 + paint.measureText(buttons[i].label);
            if (buttonWidth > buttonMax) {
                buttonMax = buttonWidth;
            }
        }

        // Example: widest label 65 px gives 100; border padding 0 with left 4 and right 4, and
        // marginBorder 2, gives 100 + 8 + 4 = 112.
        result[BUTTON_ACTUAL_MAX_WIDTH] = buttonMax
                + (paddingBorder > 0 ? 2 * paddingBorder : paddingLeftBorder + paddingRightBorder)
                + (marginBorder > 0 ? 2 * marginBorder : marginLeftBorder + marginRightBorder);

        return result;
    }

    //Perform the action given the logical button and the logical message
    public void onButtonClick(SMNotificationButton smNotificationButton, BaseMessage baseMessage) {
        WebServiceManager webServiceManager = getWebServiceManager();
        DeviceManager deviceManager = getDeviceManager();

        // An id of "#" skips only the server event; the action and the shared click reporting
        // still run.
        if (!smNotificationButton.id.equals("#")) {
            // The event carries both the message's data table and the button's data table.
            webServiceManager.sendEvent(getSMEventButtonClick(smNotificationButton.id, smNotificationButton.label, baseMessage.id, baseMessage.logicalType, baseMessage.data, smNotificationButton.data));
        }

        switch (smNotificationButton.action) {
            case BUTTON_ACTION_APP:
                deviceManager.openApp(smNotificationButton.value);
                break;
            case BUTTON_ACTION_BROWSER:
            // Deep links take the same browser path as web links.
            case BUTTON_ACTION_DEEP_LINK:
                deviceManager.openBrowser(smNotificationButton.value);
                break;
            case BUTTON_ACTION_EMAIL:
                deviceManager.openEmail(smNotificationButton.value);
                break;
            case BUTTON_ACTION_EVENT:
                // The button value serves as the broadcast action name and is also posted to the
                // event live data.
                Intent intent = new Intent(smNotificationButton.value);
                SMLog.i("SM_SDK", "Sending broadcast " + smNotificationButton.value);
                SMLocalBroadcastManager.sendBroadcast(context, intent);
                SMManager smManager = getSMManager();
                smManager.getObserverManager().getEventLiveData().postValue(smNotificationButton.value);
                break;
            case BUTTON_ACTION_OPEN_STORE:
                // A null or empty value falls back to this app's own package name.
                String appName = (smNotificationButton.value != null && !smNotificationButton.value.equals("")) ? smNotificationButton.value : context.getPackageName();
                deviceManager.openStore(appName);
                break;
            case BUTTON_ACTION_PASSBOOK:
                deviceManager.openPassbook(smNotificationButton.value);
                break;
            case BUTTON_ACTION_PHONE:
                deviceManager.executePhoneCall(smNotificationButton.value);
                break;
            case BUTTON_ACTION_SMS:
                deviceManager.openSMS(smNotificationButton.value);
                break;
            case BUTTON_ACTION_RETURN_TEXT:
            case BUTTON_ACTION_RETURN_PICTURE:
            case BUTTON_ACTION_RETURN_TEXTPICTURE:
                // The response screen opens only for a NotificationMessage; for other message
                // types these actions get only the shared reporting.
                if (baseMessage instanceof NotificationMessage) {
                    Intent intentAction = new Intent(context, SMResponseActivity.class);
                    intentAction.putExtra("Notification", (NotificationMessage) baseMessage);
                    intentAction.putExtra("NotificationButtonID", smNotificationButton.id);
                    context.startActivity(intentAction);
                }
                break;
            // No action is taken for this code.
            case BUTTON_ACTION_JOURNEY_MAP:
                break;
        }

        // Runs after every action code, including codes with no case above.
        Intent intentNotificationClick = new Intent("SMEventButtonClicked");
        intentNotificationClick.putExtra("SMDataButton", smNotificationButton);
        SMLog.i("SM_SDK", "Sending broadcast SMEventButtonClicked");
        SMLocalBroadcastManager.sendBroadcast(context, intentNotificationClick);
        SMManager smManager = getSMManager();
        smManager.getObserverManager().getClickedButtonLiveData().postValue(smNotificationButton);
    }
}
