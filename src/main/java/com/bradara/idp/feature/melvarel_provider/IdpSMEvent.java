/*
 * Wraps a Melvarel SMEvent so callers can send events without using SDK types;
 * IdpMelvarelManager.sendSMEvent hands the SDK whatever toSMEvent returns. Subclasses override
 * toSMEvent to supply their own event, and readExternal and writeExternal go through that override
 * too.
 */
package com.bradara.idp.feature.melvarel_provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvarel.sdk.SMCallback;
import com.melvarel.sdk.SMEvent;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

public class IdpSMEvent {
    /**
     * Built by either constructor; subclasses still get one, because their constructors run the
     * no-argument constructor first.
     */
    SMEvent instance;

    public IdpSMEvent() {
        this.instance = new SMEvent();
    }

    /** @hide */
    public IdpSMEvent(@Nullable Hashtable<String, String> parameters, @Nullable SMCallback callback) {
        this.instance = new SMEvent(parameters, callback);
    }

    /** @hide */
    @Override
    public boolean equals(Object obj) {
        // Equality and the hash both delegate to the wrapped base instance, so two wrappers match
        // exactly when their SMEvents do.
        if (this == obj) {
            return true;
        }
        // Also returns false for null, since instanceof rejects null.
        if (!(obj instanceof IdpSMEvent)) {
            return false;
        }
        return instance.equals(((IdpSMEvent) obj).instance);
    }

    /** @hide */
    @Override
    public int hashCode() {
        return instance.hashCode();
    }

    /** @hide */
    public void readExternal(@NonNull ObjectInput in) throws IOException, ClassNotFoundException {
        // Serialization reads and writes the event that toSMEvent gives, a subclass's own one.
        toSMEvent().readExternal(in);
    }

    /** @hide */
    public void writeExternal(@NonNull ObjectOutput out) throws IOException {
        toSMEvent().writeExternal(out);
    }

    /** @hide */
    @NonNull
    protected SMEvent toSMEvent() {
        return instance;
    }

}
