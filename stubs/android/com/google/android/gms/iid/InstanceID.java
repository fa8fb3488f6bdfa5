package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for play-services-iid's InstanceID (served by no registry here). A plain replacement
 * that contacts no server: the instance id is made once per installation and kept in
 * SharedPreferences, and a token is that id joined to the entity and scope it is asked for.
 */
public class InstanceID {

    private static final String PREFERENCES = "com.google.android.gms.iid.standin";
    private static final String ID_KEY = "instance_id";

    private final SharedPreferences preferences;

    private InstanceID(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        if (authorizedEntity == null || authorizedEntity.isEmpty() || scope == null || scope.isEmpty()) {
            throw new IOException("INVALID_PARAMETERS");
        }
        return getId() + ":" + scope + ":" + authorizedEntity;
    }

    private synchronized String getId() {
        String id = preferences.getString(ID_KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(ID_KEY, id).apply();
        }
        return id;
    }
}
