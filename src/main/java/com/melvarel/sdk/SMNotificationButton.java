/*
 * Describes one notification button and serializes itself by hand. SMNotificationManager uses
 * label as the action title, sends id back as the button id extra and mixes it into the request
 * code. When action equals the deep-link constant, the tap opens value as a link.
 */
package com.melvarel.sdk;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * POJO representing a button in the notification management
 *
 */
public class SMNotificationButton implements Externalizable {

    static final long serialVersionUID = 2L;

    public SMNotificationButton() {
        // Empty constructor required for Externalizable
    }

    public String label = "";
    public String id = "";
    public int type = 0;
    public int action = 0;
    public String value = "";

    /** Data hashtable */
    public Hashtable<String, String> data;

    double smVersion = 1.3;

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // The order written here is version, label, id, type, action, value, data; readExternal
        // must read in exactly this order.
        out.writeObject(smVersion);
        out.writeObject(label);
        out.writeObject(id);
        // The int fields are boxed to Integer here, which is why readExternal casts them back
        // through Integer.
        out.writeObject(type);
        out.writeObject(action);
        out.writeObject(value);
        out.writeObject(data);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // The version is read first only so that the field reads after it line up with what
        // writeExternal wrote.
        double v = (Double) in.readObject();
        label = (String) in.readObject();
        id = (String) in.readObject();
        type = (Integer) in.readObject();
        action = (Integer) in.readObject();
        value = (String) in.readObject();
        // The cast is unchecked. The table's contents are not type-checked here, and a null table
        // written out comes back as null.
        data = (Hashtable<String, String>) in.readObject();
    }
}
