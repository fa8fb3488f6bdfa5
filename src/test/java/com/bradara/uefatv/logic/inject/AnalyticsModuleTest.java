package com.bradara.uefatv.logic.inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.util.Log;

import com.bradara.uefatv.logic.R;
import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.application.MainApplication;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.inject.DaggerAppComponent;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The other value of the setting usesMeasurementProtocol: AnalyticsModule then chooses Firebase (with
 * collection off, as the module sets it) instead of the measurement protocol.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class AnalyticsModuleTest {

    @Test
    public void withoutTheMeasurementProtocolScreenViewsGoToFirebase() {
        StandInServer.start();
        StandInServer.reset();
        ShadowLog.setLoggable("FA", Log.VERBOSE);
        // FirebaseApp outlives Robolectric's application of an earlier test in this JVM; a device starts afresh
        FirebaseApp.clearInstancesForTest();
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // the app's graph as MainApplication builds it, over the application with the setting false
        DaggerAppComponent.builder().application(new WithoutMeasurementProtocol(app)).build().inject(app);
        TvHost host = new TvHost().launch(null);

        assertTrue(host.runUntil(() -> firebaseSaid("Logging screen view with name, class: /home/, MainActivity"), 20_000));
        assertTrue(firebaseSaid("Setting app measurement enabled (FE): false"));
        assertEquals(0, JsonParser.parseString(StandInServer.recorded()).getAsJsonObject()
                .getAsJsonArray("analytics").size());
    }

    private static boolean firebaseSaid(String message) {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(item -> item.msg.equals(message));
    }

    /** The application as the app's graph sees it, with usesMeasurementProtocol false. */
    private static final class WithoutMeasurementProtocol extends Application {
        private final Application app;
        private final Resources resources;

        WithoutMeasurementProtocol(Application app) {
            this.app = app;
            attachBaseContext(app);
            Resources real = app.getResources();
            resources = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
                @Override
                public boolean getBoolean(int id) {
                    return id != R.bool.usesMeasurementProtocol && super.getBoolean(id);
                }
            };
        }

        @Override
        public Resources getResources() {
            return resources;
        }

        @Override
        public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
            app.registerActivityLifecycleCallbacks(callback);
        }
    }
}
