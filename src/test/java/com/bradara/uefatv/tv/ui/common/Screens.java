package com.bradara.uefatv.tv.ui.common;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.AppScreen;

/** What the running app shows, for tests. */
public final class Screens {

    private Screens() {
    }

    /** The screen (fragment) MainActivity's navigation shows, or null. */
    public static Fragment current(TvHost host) {
        return host.top() instanceof FragmentActivity ? AppScreen.screen((FragmentActivity) host.top()) : null;
    }

    /**
     * Waits until the navigation shows a screen of the given type, with its view, for a second (the
     * splash may hand a link on twice), and returns it.
     */
    public static <T extends Fragment> T await(TvHost host, Class<T> type) {
        Fragment[] shown = new Fragment[1];
        long[] since = new long[1];
        boolean settled = host.runUntil(() -> {
            Fragment screen = current(host);
            if (!type.isInstance(screen) || screen.getView() == null) {
                shown[0] = null;
                return false;
            }
            if (screen != shown[0]) {
                shown[0] = screen;
                since[0] = SystemClock.uptimeMillis();
            }
            return SystemClock.uptimeMillis() - since[0] >= 1000;
        }, 30_000);
        if (!settled) {
            throw new AssertionError("expected " + type.getSimpleName() + ", shown: " + current(host));
        }
        return type.cast(shown[0]);
    }

    /** The text of a view of the given screen. */
    public static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    /** The texts the view shows, each led by '|'. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                sb.append('|').append(((TextView) view).getText());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The view that has the focus in the top activity's window. */
    public static View focused(TvHost host) {
        return host.top().getWindow().getDecorView().findFocus();
    }
}
