package com.gigya.android.sdk.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * Stand-in for the Gigya Android SDK's GigyaApiResponse (see com.gigya.android.sdk.Gigya): a JSON
 * answer whose fields are read by dotted path from its root, e.g. "profile.firstName".
 */
public class GigyaApiResponse {

    private static final Gson GSON = new Gson();

    private final String json;
    private final JsonObject root;

    /**
     * Text that is empty or no JSON object gives a response without fields.
     */
    public GigyaApiResponse(String json) {
        this.json = json;
        JsonObject parsed;
        try {
            JsonElement element = JsonParser.parseString(json == null ? "" : json);
            parsed = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (JsonParseException e) {
            parsed = new JsonObject();
        }
        this.root = parsed;
    }

    public int getErrorCode() {
        JsonElement code = find("errorCode");
        return code != null && code.isJsonPrimitive() ? code.getAsInt() : 0;
    }

    public String getErrorDetails() {
        return getField("errorDetails", String.class);
    }

    public boolean contains(String key) {
        return find(key) != null;
    }

    /**
     * Null when the path is absent or its value does not fit the class.
     */
    public <V> V getField(String key, Class<V> clazz) {
        JsonElement value = find(key);
        if (value == null) {
            return null;
        }
        try {
            return GSON.fromJson(value, clazz);
        } catch (JsonParseException | NumberFormatException e) {
            return null;
        }
    }

    public <V> V parseTo(Class<V> clazz) {
        return GSON.fromJson(root, clazz);
    }

    public String asJson() {
        return json;
    }

    private JsonElement find(String path) {
        JsonElement current = root;
        for (String part : path.split("\\.")) {
            if (current == null || !current.isJsonObject()) {
                return null;
            }
            current = current.getAsJsonObject().get(part);
        }
        return current == null || current.isJsonNull() ? null : current;
    }
}
