package com.gigya.android.sdk.ui.plugin;

import com.google.gson.JsonObject;

/**
 * Stand-in for the Gigya Android SDK's GigyaPluginEvent (see com.gigya.android.sdk.Gigya): one
 * event of a web screen, as JSON.
 */
public class GigyaPluginEvent {

    private final JsonObject event;

    public GigyaPluginEvent(JsonObject event) {
        this.event = event;
    }

    public String asJson() {
        return event.toString();
    }
}
