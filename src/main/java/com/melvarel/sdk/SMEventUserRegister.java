package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * Registers the user, with an email address or without one, and the user's properties in Data.
 */
public class SMEventUserRegister extends SMEventUser {

    public SMEventUserRegister() {
        Action = SMEventActionEnum.UserRegistration;
    }

    public SMEventUserRegister(String email, Hashtable<String, String> parameters, SMCallback callback) {
        this(parameters, callback);
        Email = email;
    }

    public SMEventUserRegister(Hashtable<String, String> parameters, SMCallback callback) {
        this();
        Data = parameters;
        Callback = callback;
    }
}
