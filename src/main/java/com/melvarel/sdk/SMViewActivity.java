package com.melvarel.sdk;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

/**
 * Shows a message whose body is HTML, or the page, image or pass at the URL of its body.
 */
public class SMViewActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.sm_activity_view);
        if (message == null) return;

        WebView webView = findViewById(R.id.sm_web_view);
        if (message.type == SMMessageType.Html)
            webView.loadDataWithBaseURL(null, message.body.toString(), "text/html", "UTF-8", null);
        else
            webView.loadUrl(message.body.toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        executeButtonAction(item.getItemId());
        return superOnOptionsItemSelected(item);
    }

    /**
     * The same menu as the map's: only the message's buttons.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu, R.menu.menu_map);
    }
}
