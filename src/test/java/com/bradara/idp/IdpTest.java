/*
 * Runs the identity layer's init, user and logout flows under Robolectric, with the Gigya SDK set
 * up for localhost, and checks both listener slots. setUp initializes Gigya, ends any session a
 * previous test left, and registers one Recorder on Idp and one on EventListeners. A test signs in
 * through Gigya first where it needs a session, then calls initAsGigyaInitJob. Answers arrive
 * through the main looper, so each call is followed by idle() before its result is asserted.
 */
package com.bradara.idp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bradara.idp.user.IdpUser;
import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The identity layer's init, ready, user and logout path over the Gigya stand-in, called as the
 * app's AuthDataRepositoryImpl (for GigyaInitJob) and GAAnalyticsManager call it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdpTest {

    private static final String API_KEY = "standin-gigya-key";

    private Application app;
    private Gigya<GigyaAccount> gigya;
    /**
     * Two separate counters, so a test can tell that both the Idp listener and the EventListeners
     * listener got each ready and logout.
     */
    private final Recorder repositoryListener = new Recorder();
    private final Recorder analyticsListener = new Recorder();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Gigya.setApplication(app);
        gigya = Gigya.getInstance();
        gigya.init(API_KEY, "localhost");
        // The SDK instances live for the process: end a session left by an earlier test.
        if (gigya.getSession() != null) {
            // Logs out through a throwaway Answer and idles before the listeners are set, so this
            // logout is never counted in a test.
            gigya.logout(toGigya(new Answer<>()));
            idle();
        }
        // AuthDataRepositoryImpl sets its listener on Idp, GAAnalyticsManager on EventListeners.
        Idp.getSharedInstance().setEventListener(repositoryListener);
        EventListeners.setEventListener(analyticsListener);
    }

    @Test
    public void guestInitTellsEveryListenerItIsReady() {
        initAsGigyaInitJob();

        // Each listener expects exactly one ready; a count of 2 would mean it was sent twice.
        assertEquals(1, repositoryListener.ready);
        assertEquals(1, analyticsListener.ready);
        assertFalse(Idp.getSharedInstance().isLogged());
        assertNull(Idp.getSharedInstance().getUser());
    }

    @Test
    public void signedInInitReadsTheUserDataOfTheSession() {
        // Signs in and saves account data before init, so init starts with a session whose data it
        // can read.
        signIn("fan@example.com", "secret");
        Answer<GigyaAccount> saved = new Answer<>();
        // The favourites JSON lists clubsFollowed as "52816,50051" and 52816 as the ucl club. The
        // assertions below expect the ucl favourite to be 52816, the followed set to hold only
        // 50051, and no uel favourite.
        gigya.setAccount(Collections.singletonMap("data",
                "{\"favourites\":{\"clubsFollowed\":\"52816,50051\",\"competitions\":{\"ucl\":{\"club\":\"52816\"}}}}"), toGigya(saved));
        idle();
        // Stops the test here if setAccount answered with an error instead of success.
        assertNotNull(saved.success);

        initAsGigyaInitJob();

        assertEquals(1, repositoryListener.ready);
        assertEquals(1, analyticsListener.ready);
        Idp idp = Idp.getSharedInstance();
        assertTrue(idp.isLogged());
        IdpUser user = idp.getUser();
        assertEquals("fan@example.com", user.getEmail());
        assertEquals("52816", user.getFavouriteClub(IdpCompetition.ucl));
        assertEquals(new HashSet<>(Collections.singletonList("50051")), user.getFollowedClubs(IdpCompetition.ucl));
        assertNull(user.getFavouriteClub(IdpCompetition.uel));
    }

    @Test
    public void logoutEndsTheSessionAndFetchingTheUserThenFails() {
        GigyaAccount account = signIn("viewer@example.com", "pw");
        initAsGigyaInitJob();
        Idp idp = Idp.getSharedInstance();

        Answer<GigyaApiResponse> fetched = new Answer<>();
        idp.fetchCurrentUser(fetched);
        idle();
        // While signed in, the fetched response carries the sign-in account's UID and error code
        // 0.
        assertEquals(account.getUID(), fetched.success.getField("UID", String.class));
        assertEquals(0, fetched.success.getErrorCode());

        Answer<GigyaApiResponse> loggedOut = new Answer<>();
        idp.logout(loggedOut);
        idle();
        assertNotNull(loggedOut.success);
        // Logout reaches both listeners once and also clears Gigya's own session, not just Idp's
        // flag.
        assertEquals(1, repositoryListener.logout);
        assertEquals(1, analyticsListener.logout);
        assertFalse(idp.isLogged());
        assertNull(gigya.getSession());

        Answer<GigyaApiResponse> afterLogout = new Answer<>();
        idp.fetchCurrentUser(afterLogout);
        idle();
        // With no session, the fetch answers through onError and leaves success null.
        assertNull(afterLogout.success);
        assertNotNull(afterLogout.error);
    }

    /** The call AuthDataRepositoryImpl.initIdp makes, with the app's settings. */
    private void initAsGigyaInitJob() {
        // Runs after any sign-in so init sees the session; idle then delivers onReady to the
        // listeners.
        Idp.getSharedInstance().fullyInitSdk(app, "http://localhost:8089/idp/", API_KEY, "en-GB", "localhost", false);
        idle();
    }

    private GigyaAccount signIn(String loginId, String password) {
        AtomicReference<GigyaAccount> account = new AtomicReference<>();
        // onError throws, so a failed sign-in fails the test instead of returning null.
        gigya.login(loginId, password, new GigyaLoginCallback<GigyaAccount>() {
            @Override
            public void onSuccess(GigyaAccount obj) {
                account.set(obj);
            }

            @Override
            public void onError(GigyaError error) {
                throw new AssertionError(error.toString());
            }
        });
        idle();
        // onSuccess fills the reference during idle(); read any earlier, it would still be null.
        return account.get();
    }

    private static void idle() {
        // Runs the tasks queued on Robolectric's main looper, which delivers the callbacks that
        // the assertions then read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts only ready and logout; onLogin does nothing.
     */
    private static class Recorder implements IdpEventListener {
        int ready;
        int logout;

        @Override
        public void onReady() {
            ready++;
        }

        @Override
        public void onLogin(GigyaAccount account) {
        }

        @Override
        public void onLogout() {
            logout++;
        }
    }

    /**
     * Wraps an Answer as a plain GigyaCallback for calls made on Gigya directly.
     */
    private static <T> GigyaCallback<T> toGigya(Answer<T> answer) {
        return new GigyaCallback<T>() {
            @Override
            public void onSuccess(T obj) {
                answer.onSuccess(obj);
            }

            @Override
            public void onError(GigyaError error) {
                answer.onError(error);
            }
        };
    }

    /** Keeps what it is answered. */
    private static class Answer<T> extends IdpResponseHandler<T> {
        /**
         * Both stay null until a callback runs; a call is expected to set only one of them.
         */
        T success;
        GigyaError error;

        @Override
        public void onSuccess(T obj) {
            success = obj;
        }

        @Override
        public void onError(GigyaError gigyaError) {
            error = gigyaError;
        }
    }
}
