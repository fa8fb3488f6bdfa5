package com.bradara.uefatv.tv.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part, as Android would do it, for tests and the start command: launches the launcher
 * activity of the manifest (Robolectric has created the manifest's Application), starts the
 * activities the app asks for, hands results back to the activity that asked, lets the main looper
 * and the app's background threads run, sends remote-control keys and writes the window as PNG.
 */
public final class TvHost {

    /** A 1920x1080 television screen, for @Config(qualifiers = TvHost.TV). */
    public static final String TV = "w960dp-h540dp-land-television-xhdpi";

    private static final class Record {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Record(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private final Deque<Record> stack = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app from the launcher intent, optionally with a link as its data. */
    public TvHost launch(String link) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        ActivityInfo info = found.get(0).activityInfo;
        launcher.setComponent(new ComponentName(info.packageName, info.name));
        if (link != null) {
            launcher.setData(android.net.Uri.parse(link));
        }
        start(launcher, -1);
        return this;
    }

    /** The activity on top. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** Runs the app for the given time: main looper, background work, activity starts and results. */
    public TvHost run(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        while (SystemClock.uptimeMillis() < end) {
            step();
        }
        return this;
    }

    /** Runs the app until the condition holds, for at most the given time of the app's clock. */
    public boolean runUntil(BooleanSupplier condition, long maxMillis) {
        long end = SystemClock.uptimeMillis() + maxMillis;
        while (!condition.getAsBoolean()) {
            if (SystemClock.uptimeMillis() >= end) {
                return false;
            }
            step();
        }
        return true;
    }

    /** Sends a key press (down and up) to the top activity's window, as the remote control does. */
    public TvHost press(int keyCode) {
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        dispatch(root, new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        dispatch(root, new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
        return run(300);
    }

    /** Types text on the on-screen keyboard: ENTER on each key, whose tag is its letter. */
    public TvHost type(String text) {
        for (char c : text.toCharArray()) {
            String tag = c == ' ' ? "space" : String.valueOf(Character.toUpperCase(c));
            top().getWindow().getDecorView().findViewWithTag(tag).performClick();
            run(100);
        }
        return this;
    }

    /** Sends an intent to the running app, as a link opened while it runs. */
    public TvHost deliver(Intent intent) {
        start(intent, -1);
        return this;
    }

    /** Writes the top activity's window as a PNG file. */
    public void screenshot(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void dispatch(View root, KeyEvent event) {
        // through the view root, so that unhandled arrows move the focus as on a device
        root.getViewRootImpl().dispatchInputEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void step() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        follow();
    }

    /** Starts what the app asked for and hands back the results of finished activities. */
    private void follow() {
        Intent next;
        while (true) {
            Record top = stack.peek();
            if (top != null && top.controller.get().isFinishing()) {
                finish(top);
                continue;
            }
            ShadowActivity.IntentForResult forResult =
                    top == null ? null : shadowOf(top.controller.get()).getNextStartedActivityForResult();
            if (forResult != null) {
                start(forResult.intent, forResult.requestCode);
                continue;
            }
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                return;
            }
            start(next, -1);
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent() != null ? intent.getComponent()
                : intent.resolveActivity(app.getPackageManager());
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityInfo info;
        try {
            info = app.getPackageManager().getActivityInfo(component, 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (Record record : stack) {
            if (record.controller.get().getClass() == type && info.launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
                while (stack.peek() != record) {
                    finish(stack.peek());
                }
                record.controller.newIntent(intent);
                return;
            }
        }
        Record below = stack.peek();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(new Record(controller, requestCode));
        controller.setup().windowFocusChanged(true);
        if (below != null && !below.controller.get().isFinishing()) {
            below.controller.windowFocusChanged(false).pause().stop();
        }
    }

    private void finish(Record record) {
        Activity activity = record.controller.get();
        stack.remove(record);
        Record below = stack.peek();
        if (below != null && record.requestCode >= 0) {
            ShadowActivity finished = shadowOf(activity);
            shadowOf(below.controller.get()).callOnActivityResult(record.requestCode, finished.getResultCode(),
                    finished.getResultIntent());
        }
        if (below != null && !below.controller.get().isFinishing()) {
            below.controller.restart().start().resume().windowFocusChanged(true);
        }
        record.controller.pause().stop().destroy();
    }
}
