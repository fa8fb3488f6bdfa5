/*
 * Adds an email to the event and appends it after the parent's saved fields; the shown subclass
 * sets the action.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * An event about the user, with the user's email address.
 */
class SMEventUser extends SMEvent {

    String Email;

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        // A null Email is written and read back as null.
        out.writeObject(Email);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        Email = (String) in.readObject();
    }
}
