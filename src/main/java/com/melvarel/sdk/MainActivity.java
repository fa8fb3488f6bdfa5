package com.melvarel.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

/**
 * Base of the SDK's screens for one message, passed as the "Notification" extra. The message's
 * buttons are items of the action bar menu, with the button id's hash as item id (as ButtonFactory
 * gives its views).
 */
public class MainActivity extends Activity {

    InternalInAppMessage message;
    Menu actionBarMenu;
    /** Colour of the screens' icons */
    int color_2;

    WebServiceManager getWebServiceManager() {
        return new WebServiceManager(this);
    }

    protected void onCreate(Bundle savedInstanceState, int layoutResId) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResId);
        color_2 = ContextCompat.getColor(this, R.color.sm_color_2);
        message = (InternalInAppMessage) getIntent().getSerializableExtra("Notification");
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
            if (message != null) setTitle(message.title);
        }
    }

    boolean onCreateOptionsMenu(Menu menu, int menuResId) {
        getMenuInflater().inflate(menuResId, menu);
        actionBarMenu = menu;
        if (message != null && message.buttons != null) {
            for (SMNotificationButton button : message.buttons)
                menu.add(Menu.NONE, button.id.hashCode(), Menu.NONE, button.label);
        }
        return true;
    }

    /**
     * Runs the action of the message's button with this item id, then closes the screen. Other
     * ids do nothing.
     */
    void executeButtonAction(int itemId) {
        if (message == null || message.buttons == null) return;
        for (SMNotificationButton button : message.buttons) {
            if (button.id.hashCode() == itemId) {
                new ButtonFactory(this).onButtonClick(button, message);
                finish();
                return;
            }
        }
    }

    boolean superOnOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
