package com.bradara.uefatv.tv.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowViewRootImpl;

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
    private long realTime;

    /** Starts the app from the launcher intent, optionally with a link as its data. */
    public TvHost launch(String link) {
        startProviders();
        // a television has no touch screen: its windows are never in touch mode
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
        // frames come with the clock, which follows the real one (as the app's background timers do)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        realTime = System.nanoTime();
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

    /** Creates the manifest's content providers, as Android does when it starts the app's process. */
    @SuppressWarnings("unchecked")
    private void startProviders() {
        try {
            for (ProviderInfo provider : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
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

    /** Sends a key press (down and up) to the focused window (a shown dialog, else the top activity), as the remote control does. */
    public TvHost press(int keyCode) {
        View root = window();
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

    /**
     * The page in the top activity's web view navigates to the URL, as its script would (Robolectric's web
     * view runs no script): the web view offers the URL to its client first, as Android's does.
     */
    public TvHost navigateWebPage(String url) {
        WebView web = find(top().getWindow().getDecorView(), WebView.class);
        if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url)) {
            web.loadUrl(url);
        }
        return run(300);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Sends an intent to the running app, as a link opened while it runs. */
    public TvHost deliver(Intent intent) {
        start(intent, -1);
        return this;
    }

    /**
     * Writes the screen as a PNG file: the top activity's window, and over it each dialog that shows,
     * where the system places its window (its gravity and offset), the screen dimmed behind it as
     * the window asks. The system draws every frame; here the screen is drawn twice, a quarter of a
     * second apart, so that what starts to animate when first drawn (a focused button's highlight)
     * shows.
     */
    public void screenshot(File file) throws IOException {
        window();
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 2; frame++) {
            run(frame * 250L);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    View window = dialog.getWindow().getDecorView();
                    if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                        canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
                    }
                    Rect place = new Rect();
                    Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                            new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, place);
                    canvas.save();
                    canvas.translate(place.left, place.top);
                    window.draw(canvas);
                    canvas.restore();
                }
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The window that has the focus: the latest dialog while it shows (given the focus as it first shows), else the top activity's. */
    public View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View root = dialog.getWindow().getDecorView();
            if (!root.hasWindowFocus()) {
                ((ShadowViewRootImpl) Shadow.extract(root.getViewRootImpl())).callWindowFocusChanged(true);
                shadowOf(Looper.getMainLooper()).idle();
                // Android gives a new window its first focus after laying it out at its size;
                // Robolectric's first layout of a dialog comes before it has one, so its first
                // focus is given again
                View first = root.findFocus();
                if (first != null) {
                    first.clearFocus();
                }
            }
            return root;
        }
        return top().getWindow().getDecorView();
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
        long elapsed = (System.nanoTime() - realTime) / 1_000_000;
        realTime += elapsed * 1_000_000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(elapsed));
        follow();
    }

    /** Starts what the app asked for and hands back the results of finished activities. */
    private void follow() {
        while (true) {
            Record top = stack.peek();
            if (top != null && top.controller.get().isFinishing()) {
                finish(top);
                continue;
            }
            // Robolectric lists every start (request code -1 without a result) last first, and
            // once more in the application's list of started intents, which is dropped
            Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>();
            for (ShadowActivity.IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
                started.push(next);
            }
            shadowOf(app).clearNextStartedActivities();
            if (started.isEmpty()) {
                return;
            }
            for (ShadowActivity.IntentForResult next : started) {
                start(next.intent, next.requestCode);
            }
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
        if (below != null && !below.controller.get().isFinishing()) {
            below.controller.windowFocusChanged(false);
        }
        controller.setup();
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()); // its first frame attaches the window
        controller.windowFocusChanged(true);
        if (below != null && !below.controller.get().isFinishing()) {
            below.controller.pause().stop();
            // a covered activity's window is hidden, as the system does on stop
            below.controller.get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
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
            below.controller.get().getWindow().getDecorView().setVisibility(View.VISIBLE);
            below.controller.restart().start().resume().windowFocusChanged(true);
        }
        record.controller.pause().stop().destroy();
    }
}
