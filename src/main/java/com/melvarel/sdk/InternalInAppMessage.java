/*
 * Holds an in-app message built from the "sm" object of a server JSON string and supports
 * Externalizable serialization. init copies title, body, id, type, data and buttons. When type is
 * 4 and body is non-empty, it replaces body with an SMMapMarker array. A parse failure is logged,
 * and fields not yet read keep their defaults. writeExternal and readExternal must handle the same
 * nine objects in the same order.
 */
package com.melvarel.sdk;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

import org.json.JSONObject;

/**
 * Internal use only
 */
class InternalInAppMessage extends BaseMessage implements Externalizable {

    /**
     * Written as the first serialized object.
     */
    double smVersion = 1.5;
    SMMessageType type;
    SMNotificationButton [] buttons = null;
    long receptionDate = 0;
    static final long serialVersionUID = 1L;

    /**
     * Externalizable deserialization needs a public no-argument constructor, after which
     * readExternal fills the fields.
     */
    public InternalInAppMessage(){}

    InternalInAppMessage(String json) {
        init(json);
        // Set after init, so it applies even when parsing failed.
        logicalType = BaseMessage.LogicalType.inAppMessage;
    }

    /**
     * Initialize the class with the data passed with the jsonObject object.
     *
     * @param json The notification message in json format
     */
    private void init(String json) {
        Gson gson = new Gson();

        try {
            // A missing "sm" object throws here, and every field keeps its default.
            JSONObject notification = new JSONObject(json).getJSONObject("sm");

            if (!notification.isNull("title"))
                title = notification.getString("title");
            if(!notification.isNull("body")) {
                // Body is kept as a string unless the type-4 check below replaces it.
                body = notification.getString("body");
                // Check if the message type is SMMapMarker
                if(!notification.getString("body").isEmpty() && (!notification.isNull("type") && (notification.getInt("type") == 4))) {
                    // Body is now an array of SMMapMarker
                    body = gson.fromJson(notification.getString("body"), SMMapMarker[].class);
                }
            }
            if(!notification.isNull("id"))
                id = notification.getString("id");
            if(!notification.isNull("type"))
                type = SMMessageType.fromInteger(notification.getInt("type"));
            if (!notification.isNull("data")) {
                String dataStr = notification.getString("data");
                if (!TextUtils.isEmpty(dataStr))
                    data = gson.fromJson(dataStr, new TypeToken<Hashtable<String, String>>(){}.getType());
            }
            if (!notification.isNull("btn")) {
                String buttonData = notification.getString("btn");
                if (!TextUtils.isEmpty(buttonData)) {
                    buttons = gson.fromJson(buttonData, SMNotificationButton[].class);
                }
            }
        } catch (Exception e) {
            // Fields assigned before the failure are kept.
            SMLog.e("SM_SDK", e.getMessage(), e);
        }
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // The stored version is read but not kept
        ((Double) in.readObject()).doubleValue();
        // The read order mirrors writeExternal exactly. Reordering either method breaks previously
        // stored objects.
        title = (String)in.readObject();
        body = in.readObject();
        id = (String)in.readObject();
        type = (SMMessageType) in.readObject();
        // Written as an autoboxed Long and unboxed on read.
        receptionDate = (long) in.readObject();
        buttons = (SMNotificationButton[]) in.readObject();
        data = (Hashtable<String, String>) in.readObject();
        logicalType = (BaseMessage.LogicalType) in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(smVersion);
        out.writeObject(title);
        out.writeObject(body);
        out.writeObject(id);
        out.writeObject(type);
        out.writeObject(receptionDate);
        out.writeObject(buttons);
        out.writeObject(data);
        out.writeObject(logicalType);
    }
}
