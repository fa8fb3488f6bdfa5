package com.bradara.uefatv.tv.host;

import android.view.KeyEvent;

import com.bradara.uefatv.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): starts the stand-in server, then the app as the host would, feeds it
 * the keys of -Dkeys (D-pad names UP DOWN LEFT RIGHT, ENTER, BACK, MENU, WAIT, or text:<letters> for
 * the on-screen keyboard) and writes a PNG of the screen (a dialog that shows included) after each
 * step into -Dshots, until the app has ended. -Dlink starts it with a deep link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        StandInServer.start();
        File shots = new File(System.getProperty("shots", "target/shots"));
        TvHost host = new TvHost().launch(System.getProperty("link"));
        host.screenshot(new File(shots, "00-start.png"));
        android.app.Activity launcher = host.top();
        host.runUntil(() -> host.top() != launcher, 30_000);
        host.run(5000);
        host.screenshot(new File(shots, "01-started.png"));
        int step = 2;
        for (String key : System.getProperty("keys", "").trim().split("\\s+")) {
            if (key.isEmpty()) {
                continue;
            }
            if (key.startsWith("text:")) {
                host.type(key.substring(5));
            } else if (key.equals("WAIT")) {
                host.run(3000);
            } else {
                int code = KeyEvent.keyCodeFromString("KEYCODE_" + key);
                host.press(code != KeyEvent.KEYCODE_UNKNOWN ? code : KeyEvent.keyCodeFromString("KEYCODE_DPAD_" + key));
            }
            host.run(1500);
            if (host.top() == null) {
                System.out.println("The app has ended (no activity is left); no further shots.");
                return;
            }
            host.screenshot(new File(shots, String.format("%02d-%s.png", step++, key.replace(':', '-'))));
        }
    }
}
