package com.bradara.idp.view;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

/**
 * Abstracts the app layer design (Activity/Fragment) from the IdpView. This way, the
 * right IdpView instance can be passed to the events handlers which contain the
 * business logic.
 */
public abstract class IdpView extends AppCompatActivity {
    /**
     * Signals that the web page is ready to be shown.
     */
    public abstract void ready(JsonObject json);

    /**
     * Closes the screen
     */
    public abstract void close();

    /**
     * Called when an error occurred in the web page.
     */
    public abstract void onError(JsonObject json);
}
