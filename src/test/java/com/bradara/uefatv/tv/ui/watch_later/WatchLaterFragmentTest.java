/*
 * Checks the watch later tab on a TV host against StandInServer. A guest is first offered sign-in
 * and then sees their list, and a signed-in list follows favourites that change on the server
 * while a details screen is open. The helpers open the tab, read the listed ids from the view
 * model, open the first item with the remote and go back. Each helper waits with runUntil or await
 * because the screens load asynchronously.
 */
package com.bradara.uefatv.tv.ui.watch_later;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static com.bradara.uefatv.tv.ui.common.Screens.await;
import static com.bradara.uefatv.tv.ui.common.Screens.current;
import static com.bradara.uefatv.tv.ui.common.Screens.focused;
import static com.bradara.uefatv.tv.ui.login.SignIn.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.common.SignedInUser;
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel;
import com.bradara.uefatv.tv.ui.login.ui.LoginFragment;
import com.bradara.uefatv.tv.ui.section.ui.SectionFragment;
import com.bradara.uefatv.tv.ui.video.details.ui.VideoDetailsFragment;
import com.bradara.uefatv.tv.ui.video.details.ui.VideoDetailsFragmentArgs;
import com.bradara.uefatv.tv.ui.video.details.viewmodel.VideoDetailsViewModel;
import com.bradara.uefatv.tv.ui.watch_later.ui.WatchLaterFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class WatchLaterFragmentTest {

    private final TvHost host = new TvHost();

    @Before
    public void startServer() {
        StandInServer.start();
        StandInServer.reset();
    }

    /**
     * Launches with no deep link and waits for home before switching tabs.
     */
    private WatchLaterFragment openWatchLater() {
        host.launch(null);
        await(host, SectionFragment.class);
        return openWatchLaterTab();
    }

    private WatchLaterFragment openWatchLaterTab() {
        openTab(host, "Watch later");
        return await(host, WatchLaterFragment.class);
    }

    /** The ids of the videos the screen lists, once they are the expected ones. */
    private void assertListed(WatchLaterFragment screen, Integer... ids) {
        // The outcome of the wait is ignored on purpose: if it times out, the assertEquals after
        // it reports the actual list.
        host.runUntil(() -> listed(screen).equals(List.of(ids)), 20_000);
        assertEquals(List.of(ids), listed(screen));
    }

    /**
     * Keeps the view model's order, so the assertions also check ordering, such as 1002 listed
     * before 1001 once it is added later.
     */
    private static List<Integer> listed(WatchLaterFragment screen) {
        List<Integer> ids = new ArrayList<>();
        for (CollectionItemViewModel item : screen.getViewModel().getWatchLaterItems()) {
            ids.add(item.getData().getId());
        }
        return ids;
    }

    /** ENTER on the first video of the list; returns the details screen it opens. */
    private VideoDetailsFragment chooseFirst(WatchLaterFragment screen) {
        View list = screen.requireView().findViewById(R.id.watch_later_list);
        // At most two DOWN presses to bring focus into the list; the assertion fails if focus
        // never gets there.
        for (int i = 0; i < 2 && !list.hasFocus(); i++) {
            host.press(KEYCODE_DPAD_DOWN);
        }
        assertTrue(list.hasFocus());
        host.press(KEYCODE_DPAD_CENTER);
        return await(host, VideoDetailsFragment.class);
    }

    private WatchLaterFragment back() {
        // Up to three BACK presses, stopping as soon as watch later is current again, whether
        // details or login was on top.
        for (int i = 0; i < 3 && !(current(host) instanceof WatchLaterFragment); i++) {
            host.press(KEYCODE_BACK);
        }
        return await(host, WatchLaterFragment.class);
    }

    @Test
    public void aGuestIsOfferedToSignInAndThenSeesTheirList() {
        // The favourite exists on the server before the app launches, so it can show only once the
        // user signs in.
        SignedInUser.ANA.addFavourite(1001);
        WatchLaterFragment screen = openWatchLater();
        View signIn = screen.requireView().findViewById(R.id.watch_later_create_account);
        assertTrue(host.runUntil(signIn::isShown, 20_000));
        // Up to two DOWN presses to reach the sign-in button before CENTER opens login.
        for (int i = 0; i < 2 && focused(host) != signIn; i++) {
            host.press(KEYCODE_DPAD_DOWN);
        }
        host.press(KEYCODE_DPAD_CENTER);
        await(host, LoginFragment.class);

        SignedInUser.ANA.signIn(host);
        // Returning after sign-in, the screen must list 1001 and hide the sign-in prompt.
        screen = back();
        assertListed(screen, 1001);
        assertTrue(!signIn.isShown());
    }

    @Test
    public void theListFollowsVideosAddedAndRemovedElsewhere() {
        SignedInUser.ANA.addFavourite(1001);
        host.launch(null);
        await(host, SectionFragment.class);
        SignedInUser.ANA.signIn(host);
        WatchLaterFragment screen = openWatchLaterTab();
        assertListed(screen, 1001);

        VideoDetailsFragment details = chooseFirst(screen);
        assertEquals(1001, VideoDetailsFragmentArgs.fromBundle(details.requireArguments()).getCollectionItemId());
        // Added on the server while details are open, 1002 must appear first when the list is
        // shown again.
        SignedInUser.ANA.addFavourite(1002); // on another device
        screen = back();
        assertListed(screen, 1002, 1001);

        details = chooseFirst(screen);
        assertEquals(1002, VideoDetailsFragmentArgs.fromBundle(details.requireArguments()).getCollectionItemId());
        VideoDetailsViewModel model = details.getViewModel();
        // Waits until the details see 1002 as already kept and the button is enabled before
        // toggling it.
        assertTrue(host.runUntil(() -> model.getAddedToWatchLater().get() && model.getAddToWatchLaterEnabled().get(),
                20_000));
        // Up to two RIGHT presses reach the watch later button; CENTER then removes 1002, so only
        // 1001 stays listed.
        for (int i = 0; i < 2 && focused(host).getId() != R.id.video_details_watch_later; i++) {
            host.press(android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        host.press(KEYCODE_DPAD_CENTER);
        assertTrue(host.runUntil(() -> !model.getAddedToWatchLater().get(), 20_000));
        screen = back();
        assertListed(screen, 1001);
    }
}
