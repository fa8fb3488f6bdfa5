/*
 * Builds a push notification message from the push payload's JSON. It maps the platform's alert
 * fields and the SDK's own "sm" block onto the message and saves it in a versioned Externalizable
 * format. The Data and Bundle constructors first join six payload entries into one JSON string.
 * Every constructor except the empty one then runs init, which fills the notification fields and
 * the fields inherited from InternalInAppMessage, and decrypts them when the payload carries an
 * encryption token. writeExternal and readExternal must keep the same field order, with smVersion
 * deciding which fields an older stream holds.
 */
package com.melvarel.sdk;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.work.Data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Type;
import java.util.Hashtable;

import org.json.JSONObject;

class NotificationMessage extends InternalInAppMessage implements Externalizable {

    /**
     * Version written first by writeExternal. readExternal compares it with 1.4 and 1.5 to decide
     * which trailing fields a stream contains, so any change to the written fields needs a higher
     * value here and a matching guarded read.
     */
    double smVersion = 1.5;

    String notificationTitle = "";
    String notificationBody = "";
    int badge = 0;
    String sound = "";
    String mediaUrl = "";
    String mediaType = "";
    /**
     * Set by init only when the payload has an encryption token but no decryption key is
     * configured; the text fields then hold placeholders.
     */
    boolean needsDecryption = false;

    /**
     * Buttons from the top-level "btn" entry, kept apart from the inherited buttons parsed from
     * the "sm" block; stays null when the payload has none.
     */
    SMNotificationButton[] notificationButtons;

    enum DisplayType
    {
        Hidden (-1),
        NotificationOnly (0),
        ShowDialog(1);

        private final int id;

        DisplayType(int id) {
            this.id = id;
        }

        public int getValue() {
            return id;
        }

        /**
         * Maps a pushType value back to its constant. Any value other than -1, 0 or 1 gives null,
         * so displayType can be null after parsing.
         */
        public static DisplayType fromInteger(int value) {
            switch (value) {
                case -1:
                    return Hidden;
                case 0:
                    return NotificationOnly;
                case 1:
                    return ShowDialog;
            }
            return null;
        }
    }

    NotificationMessage.DisplayType displayType;

    /**
     * Main action with the mobile push.
     */
    SMNotificationButton mainAction;

    static final long serialVersionUID = 1L;


    /**
     * Public no-argument constructor that Externalizable needs to create an empty instance before
     * readExternal fills it.
     */
    public NotificationMessage() { }

    NotificationMessage(Data pushData)
    {
        // Each entry is pasted in raw, so it must already be JSON text. A missing key becomes the
        // literal null through string concatenation, which init treats as absent for optional
        // entries. For example, with no "btn" key the string holds "btn" : null and no buttons are
        // parsed.
        String messageString = "{ \"aps\" : " + pushData.getString("aps");
        messageString += ", \"pushType\" : " + pushData.getString("pushType");
        messageString += ", \"btn\" : " + pushData.getString("btn");
        messageString += ", \"pushMedia\" : " + pushData.getString("pushMedia");
        messageString += ", \"mainAction\" : " + pushData.getString("mainAction");
        messageString += ", \"sm\" : " + pushData.getString("sm") + " }";

        init(messageString);
        // Messages built from a push payload are marked as push; the String constructor leaves
        // logicalType untouched.
        logicalType = LogicalType.push;
    }

    NotificationMessage(String message)
    {
        init(message);
    }

    NotificationMessage(Bundle pushData)
    {
        String messageString = "{ \"aps\" : " + pushData.getString("aps");
        messageString += ", \"pushType\" : " + pushData.getString("pushType");
        // btn, pushMedia and mainAction are read with get here, so a non-String value is turned
        // into text by the concatenation.
        messageString += ", \"btn\" : " + pushData.get("btn");
        messageString += ", \"pushMedia\" : " + pushData.get("pushMedia");
        messageString += ", \"mainAction\" : " + pushData.get("mainAction");
        messageString += ", \"sm\" : " + pushData.getString("sm") + " }";

        init(messageString);
        logicalType = LogicalType.push;
    }

    /**
     * Copies the six entries the constructors read from WorkManager Data into a Bundle; missing
     * entries are passed on as null.
     */
    static Bundle transformIntoBundle(Data pushData)
    {
        Bundle bundle = new Bundle();
        bundle.putString("aps", pushData.getString("aps"));
        bundle.putString("pushType", pushData.getString("pushType"));
        bundle.putString("pushMedia", pushData.getString("pushMedia"));
        bundle.putString("btn", pushData.getString("btn"));
        bundle.putString("mainAction", pushData.getString("mainAction"));
        bundle.putString("sm", pushData.getString("sm"));

        return bundle;
    }
    /**
     * Reverse of transformIntoBundle, for the same six keys.
     */
    static Data.Builder transformIntoDataBuilder(Bundle bundle)
    {
        Data.Builder builder = new Data.Builder();
        builder.putString("aps" , bundle.getString("aps"));
        builder.putString("pushType", bundle.getString("pushType"));
        builder.putString("pushMedia", bundle.getString("pushMedia"));
        builder.putString("btn", bundle.getString("btn"));
        builder.putString("mainAction", bundle.getString("mainAction"));
        builder.putString("sm", bundle.getString("sm"));

        return builder;
    }

    /**
     * aps, aps.alert and sm are required: if any is missing the JSON call throws, the outer catch
     * logs it and the fields keep their defaults. Any later failure also stops parsing, and fields
     * set before it keep their values. Optional entries are guarded with isNull, which is true
     * both for absent keys and for JSON null.
     */
    private void init(String message)
    {
        Gson gson = new Gson();
        JSONObject o;
        try {
            o = new JSONObject(message);

            JSONObject aps = o.getJSONObject("aps");
            JSONObject alert = aps.getJSONObject("alert");
            JSONObject sm = o.getJSONObject("sm");

            if (!alert.isNull("title")) {
                notificationTitle = alert.getString("title");
            }

            if (!alert.isNull("body")) {
                notificationBody = alert.getString("body");
            }

            if (!aps.isNull("badge")) {
                badge = aps.getInt("badge");
            }

            if (!aps.isNull("sound")) {
                sound = aps.getString("sound");
            }

            if (!o.isNull("btn")) {
                String strButtons = o.get("btn").toString();
                if (!TextUtils.isEmpty(strButtons)) {
                    this.notificationButtons = gson.fromJson(strButtons, SMNotificationButton[].class);
                }
            }

            if (!o.isNull("pushMedia")) {
                JSONObject pushMedia = o.getJSONObject("pushMedia");
                // When pushMedia is present, both url and type must exist; a missing one throws
                // and ends parsing.
                mediaUrl = pushMedia.getString("url");
                mediaType = pushMedia.getString("type");
            }

            if ( !o.isNull("mainAction")) {
                JSONObject mainActionJson = o.getJSONObject("mainAction");
                int action = mainActionJson.getInt("action");
                // An action of 0 creates no main action, so mainAction stays null.
                if (action != 0) {
                    mainAction = new SMNotificationButton();
                    // The id is read from sm directly because the message id is only assigned
                    // further down; without sm.id it falls back to the inherited id value.
                    mainAction.id = sm.isNull("id") ? id : sm.getString("id");
                    mainAction.action = action;
                    mainAction.value = mainActionJson.getString("value");
                }
            }

            if (!o.isNull("pushType")) {
                displayType = NotificationMessage.DisplayType.fromInteger(o.getInt("pushType"));
            }

            if (!sm.isNull("id")) {
                id = sm.getString("id");
            }

            // Title falls back from sm.title to the alert title, and the next step copies it back
            // the other way. Example: an alert title "Sale" with no sm.title gives title "Sale";
            // sm.title "Sale" with no alert title sets notificationTitle to "Sale".
            if (!sm.isNull("title"))
            {
                title = sm.getString("title");
            }
            else if (this.notificationTitle != null && !this.notificationTitle.equals(""))
            {
                title = this.notificationTitle;
            }

            if (!title.equals("") && this.notificationTitle != null && this.notificationTitle.equals(""))
            {
                this.notificationTitle = title;
            }

            // Body uses the same fallback as the title, but nothing is copied back to
            // notificationBody.
            if (!sm.isNull("body"))
            {
                body = sm.getString("body");

                // Type 4 messages carry map markers in their body
                if (!sm.getString("body").isEmpty() && !sm.isNull("type") && sm.getInt("type") == 4)
                {
                    // body then holds an SMMapMarker array instead of a String, which is why later
                    // steps test body with instanceof String.
                    body = gson.fromJson(sm.getString("body"), SMMapMarker[].class);
                }
            }
            else if (this.notificationBody != null && !this.notificationBody.equals(""))
            {
                body = this.notificationBody;
            }

            if (!sm.isNull("type")) {
                type = SMMessageType.fromInteger(sm.getInt("type"));
            }

            if (!sm.isNull("data")) {
                String strData = sm.get("data").toString();
                if (!TextUtils.isEmpty(strData)) {
                    // The TypeToken lets Gson map the JSON object into a string-to-string
                    // Hashtable.
                    Type type = new TypeToken<Hashtable<String, String>>() {
                    }.getType();
                    data = gson.fromJson(strData, type);
                }
            }

            if (!sm.isNull("btn")) {
                String strButtons = sm.get("btn").toString();
                if (!TextUtils.isEmpty(strButtons)) {
                    buttons = gson.fromJson(strButtons, SMNotificationButton[].class);
                }
            }

            // Decryption runs last so it covers every text field set above. The key comes from
            // SMManager and the per-message token from the payload. The titles, bodies, mainAction
            // value and each button's label and value go through aes256Decrypt, while a marker
            // array body is left as parsed.
            if (!sm.isNull("encrypt")) {
                JSONObject ed = sm.getJSONObject("encrypt");
                if (!ed.isNull("token")) {
                    String decryptionKey = SMManager.SECURITY_DECRYPTION_KEY;

                    if (decryptionKey != null && !decryptionKey.isEmpty()) {
                        try {
                            CryptographyHelper helper = new CryptographyHelper();
                            helper.aes256Init(SMManager.SECURITY_DECRYPTION_KEY, ed.getString("token"));

                            this.notificationTitle = helper.aes256Decrypt(this.notificationTitle);
                            this.notificationBody = helper.aes256Decrypt(this.notificationBody);

                            if(this.mainAction != null)
                                this.mainAction.value = helper.aes256Decrypt(this.mainAction.value);

                            if (this.notificationButtons != null) {
                                for (SMNotificationButton b : this.notificationButtons) {
                                    b.label = helper.aes256Decrypt(b.label);
                                    b.value = helper.aes256Decrypt(b.value);
                                }
                            }

                            title = helper.aes256Decrypt(title);


                            if (body instanceof String)
                                body = helper.aes256Decrypt(body.toString());


                            if (buttons != null) {
                                for (SMNotificationButton b : buttons) {
                                    b.label = helper.aes256Decrypt(b.label);
                                    b.value = helper.aes256Decrypt(b.value);
                                }
                            }
                        } catch (Exception ex) {
                            // Any decryption failure replaces the text with placeholders,
                            // including fields already decrypted before the failure.
                            setFakeValue();
                        }
                    } else {
                        // Without a key the message is kept but flagged, and its text is replaced
                        // by placeholders.
                        this.needsDecryption = true;
                        setFakeValue();
                    }
                }
            }

        } catch (Exception e) {
            SMLog.e("SM_SDK", e.getMessage(), e);
        }

    }

    /**
     * Replaces the displayable text with "(Encrypted)". Top-level notification buttons only get
     * their label replaced, the sm buttons get both label and value, mainAction is left unchanged,
     * and a non-String body such as a marker array is kept.
     */
    void setFakeValue()
    {
        this.notificationTitle = "(Encrypted)";
        this.notificationBody = "(Encrypted)";

        if (this.notificationButtons != null)
        {
            for (SMNotificationButton b : this.notificationButtons)
            {
                b.label = "(Encrypted)";
            }
        }

        title = "(Encrypted)";

        if (body instanceof String)
            body = "(Encrypted)";

        if (buttons != null)
        {
            for (SMNotificationButton b : buttons)
            {
                b.label = "(Encrypted)";
                b.value = "(Encrypted)";
            }
        }
    }

    /**
     * Reads fields in the order writeExternal writes them; the first value is the writer's
     * smVersion. Streams older than 1.5 carry an in-app flag after data. Streams from 1.4 on also
     * carry logicalType, which replaces the flag's result, and only 1.5 streams hold the media,
     * the top-level buttons, mainAction and displayType. Example: a 1.4 stream reads the flag,
     * sound, badge and then logicalType, and mediaUrl stays empty.
     */
    @Override
    public void readExternal(ObjectInput objectInput) {

        try
        {
            double version = (Double)objectInput.readObject();
            notificationTitle = (String)objectInput.readObject();
            notificationBody = (String)objectInput.readObject();
            title = (String)objectInput.readObject();
            body = objectInput.readObject();
            id = (String)objectInput.readObject();
            type = (SMMessageType) objectInput.readObject();
            receptionDate = (Long)objectInput.readObject();
            buttons = (SMNotificationButton[])objectInput.readObject();
            data = (Hashtable<String, String>) objectInput.readObject();

            if (version < 1.5)
            {
                boolean isInAppMessage = (boolean)objectInput.readObject();
                logicalType = isInAppMessage ? LogicalType.inAppMessage : LogicalType.push;
            }

            sound = (String)objectInput.readObject();
            badge = (int)objectInput.readObject();

            if (version >= 1.4)
            {
                logicalType = (LogicalType)objectInput.readObject();
            }

            if (version >= 1.5)
            {
                mediaUrl = (String)objectInput.readObject();
                mediaType = (String)objectInput.readObject();

                notificationButtons = (SMNotificationButton[])objectInput.readObject();
                mainAction = (SMNotificationButton) objectInput.readObject();
                displayType = (DisplayType) objectInput.readObject();
            }
        }
        catch (Exception e)
        {
            // A read or cast failure is logged and not rethrown, so the fields after the failing
            // one keep their defaults.
            SMLog.e("SM_SDK", "NotificationMessage : error while deserializing", e);
        }

    }

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException
    {
        // Because smVersion is 1.5, the in-app flag that readExternal accepts from older streams
        // is never written.
        objectOutput.writeObject(smVersion);
        objectOutput.writeObject(notificationTitle);
        objectOutput.writeObject(notificationBody);
        objectOutput.writeObject(title);
        objectOutput.writeObject(body);
        objectOutput.writeObject(id);
        objectOutput.writeObject(type);
        objectOutput.writeObject(receptionDate);
        objectOutput.writeObject(buttons);
        objectOutput.writeObject(data);
        objectOutput.writeObject(sound);
        objectOutput.writeObject(badge);
        objectOutput.writeObject(logicalType);
        objectOutput.writeObject(mediaUrl);
        objectOutput.writeObject(mediaType);
        objectOutput.writeObject(notificationButtons);
        objectOutput.writeObject(mainAction);
        objectOutput.writeObject(displayType);
    }
}
