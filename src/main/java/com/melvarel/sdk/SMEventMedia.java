/*
 * Carries a button's answer as text, picture bytes or both, and saves itself with the
 * writeExternal/readExternal pair after the parent's fields. The two shorter constructors pass
 * null for the missing part to the full one. The order of fields written and read must stay the
 * same on both sides.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * The answer to a button: a text, a picture, or both. The picture is uploaded first; the upload's
 * answer (the medias JSON array) is then sent with the event.
 */
class SMEventMedia extends SMEventButtonClick {

    String text;
    byte[] media;
    /**
     * Starts null and is saved and restored with the other fields, so a restored event keeps
     * whatever upload answer it held.
     */
    String medias;
    /**
     * Saved as a boolean after medias, so its value survives a round trip through writeExternal
     * and readExternal.
     */
    boolean mediaSent = false;

    public SMEventMedia() {}

    SMEventMedia(String buttonId, String messageId, BaseMessage.LogicalType messageType, Hashtable<String, String> messageData, Hashtable<String, String> buttonData, byte[] media, String text) {
        // The second parent argument is passed as null, as in the other button events.
        super(buttonId, null, messageId, messageType, messageData, buttonData);
        Action = SMEventActionEnum.MediaEvent;
        this.media = media;
        this.text = text;
    }

    SMEventMedia(String buttonId, String messageId, BaseMessage.LogicalType messageType, Hashtable<String, String> messageData, Hashtable<String, String> buttonData, String text) {
        this(buttonId, messageId, messageType, messageData, buttonData, null, text);
    }

    SMEventMedia(String buttonId, String messageId, BaseMessage.LogicalType messageType, Hashtable<String, String> messageData, Hashtable<String, String> buttonData, byte[] media) {
        this(buttonId, messageId, messageType, messageData, buttonData, media, null);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        // Written as text, media, medias, then mediaSent; readExternal must read in this order, or
        // its casts get the wrong objects.
        out.writeObject(text);
        out.writeObject(media);
        out.writeObject(medias);
        out.writeBoolean(mediaSent);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        // A null text or media written here reads back as null.
        text = (String) in.readObject();
        media = (byte[]) in.readObject();
        medias = (String) in.readObject();
        mediaSent = in.readBoolean();
    }
}
