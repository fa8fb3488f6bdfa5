package com.melvarel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.bradara.idp.Idp;
import com.bradara.idp.feature.melvarel_provider.IdpMelvarelManager;
import com.bradara.idp.feature.melvarel_provider.MelvarelProvider;
import com.bradara.uefatv.standin.StandInServer;
import com.gigya.android.sdk.Gigya;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * The SDK started through the identity library's provider, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SMManagerTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
        StandInServer.reset();
    }

    @Test
    public void registersTheDeviceThenFetchesAndStoresInAppMessages() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // as an app that uses the messaging SDK starts it: through the identity library's provider,
        // which also turns notifications on (sent before the device has its id, that change waits in
        // the events cache until the first SetInfo is answered, then is retried)
        Idp.getSharedInstance().initMelvarelSDK(application, Activity.class, "standin-messaging-client", "standin-messaging-key");
        IdpMelvarelManager manager = MelvarelProvider.getInstance();

        await(() -> {
            JSONObject devices = new JSONObject(StandInServer.recorded()).getJSONObject("devices");
            Iterator<String> ids = devices.keys();
            return ids.hasNext() && devices.getJSONObject(ids.next()).getString("OptOut").equals("0");
        });
        JSONObject devices = new JSONObject(StandInServer.recorded()).getJSONObject("devices");
        assertEquals(1, devices.length());
        String deviceId = devices.keys().next();
        assertEquals(deviceId, new StorageManager(application).read("SMUniqueID"));
        assertEquals("Android", devices.getJSONObject(deviceId).getString("PlatformName"));

        manager.enableInAppMessages(SMInAppRefreshType.Minutely);
        // Each new message is reported as received
        await(() -> {
            JSONArray events = new JSONObject(StandInServer.recorded()).getJSONArray("events");
            int received = 0;
            for (int i = 0; i < events.length(); i++) {
                if (events.getJSONObject(i).getString("Action").equals("PushReceived")) received++;
            }
            return received == 2;
        });
        HashMap<String, InternalInAppMessage> stored = new CacheManager(application).loadSingleCache(HashMap.class, CacheManager.IN_APP_MESSAGES_CACHE);
        assertEquals("Welcome", stored.get("iam-1").title);
        assertEquals("Watch the Northern Cup semi-finals live tonight.", stored.get("iam-2").body);


        // The identity library's ready registers its user on the messaging server through the provider
        // (the app passes the application to the sign-in SDK first).
        Gigya.setApplication(application);
        Idp.getSharedInstance().fullyInitSdk(application, "http://localhost:8089/idp/", "standin-gigya-key", "en-GB", "localhost", false);
        await(() -> registration() != null);
        JSONObject registration = registration();
        assertEquals(deviceId, registration.getString("DeviceID"));
        assertEquals(Idp.getSharedInstance().getFanId(), registration.getJSONObject("Data").getString("GIGYA_ID"));
        assertEquals(application.getString(application.getApplicationInfo().labelRes),
                registration.getJSONObject("Data").getString("APP_NAME"));
    }

    private static JSONObject registration() throws Exception {
        JSONArray events = new JSONObject(StandInServer.recorded()).getJSONArray("events");
        for (int i = 0; i < events.length(); i++) {
            if (events.getJSONObject(i).getString("Action").equals("UserRegistration")) return events.getJSONObject(i);
        }
        return null;
    }

    /** Runs the main looper until the condition holds; the web service calls run on background threads. */
    private static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(50);
        }
    }
}
