package com.melvarel.sdk;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * An event for the platform. A plain SMEvent is a custom event of the application with its
 * parameters in Data. Events wait in the events cache until the platform confirms them; subclasses
 * write their own fields after these.
 */
public class SMEvent implements Externalizable {

    enum Status {
        Failed
    }

    static final long serialVersionUID = 1L;

    SMEventActionEnum Action = SMEventActionEnum.UserCustomEvent;
    Hashtable<String, String> Data;
    SMCallback Callback;
    long Time = System.currentTimeMillis();
    int tryCount = 0;
    private Status status;

    public SMEvent() {}

    public SMEvent(Hashtable<String, String> parameters, SMCallback callback) {
        Data = parameters;
        Callback = callback;
    }

    SMEventActionEnum getAction() {
        return Action;
    }

    Status getStatus() {
        return status;
    }

    void setStatus(Status status) {
        this.status = status;
    }

    /**
     * The callback and the status are not written: an event read back was not confirmed, so it is
     * Failed and the next retry sends it.
     */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(Action);
        out.writeObject(Data);
        out.writeLong(Time);
        out.writeInt(tryCount);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        Action = (SMEventActionEnum) in.readObject();
        Data = (Hashtable<String, String>) in.readObject();
        Time = in.readLong();
        tryCount = in.readInt();
        status = Status.Failed;
    }
}
