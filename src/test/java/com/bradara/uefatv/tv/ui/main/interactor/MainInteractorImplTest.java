/*
 * Checks how the MainInteractor of a running MainActivity's view model turns links into
 * destinations, against items StandInServer serves. parse wraps parseDeepLink in Single.defer,
 * runs the app through TvHost until the Single emits or fails, and turns a failure into null.
 * assertOpens then compares the destination id and one argument. The single test starts the
 * server, launches the app, and checks accepted links, an unknown path on the app's host, and
 * refused links.
 */
package com.bradara.uefatv.tv.ui.main.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

/** The link rules of the running app's MainInteractor, against the stand-in server's items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class MainInteractorImplTest {

    private TvHost host;
    private MainInteractor interactor;

    /** The link's destination, or null when the link is refused (as the app takes it: deferred). */
    private MainInteractor.DeepLink parse(String link) {
        TestObserver<MainInteractor.DeepLink> observer =
                Single.defer(() -> interactor.parseDeepLink(Uri.parse(link))).test();
        // The host must keep running because the result may depend on the server; a link that
        // never resolves fails after 20 s.
        assertTrue(link, host.runUntil(() -> observer.valueCount() + observer.errorCount() > 0, 20_000));
        return observer.valueCount() > 0 ? observer.values().get(0) : null;
    }

    private void assertOpens(String link, int destination, String key, Object value) {
        MainInteractor.DeepLink deepLink = parse(link);
        assertEquals(link, destination, deepLink.getDestinationId());
        // assertEquals uses equals, so the argument's type matters too: 2002 must be an Integer,
        // and YCUP a String.
        assertEquals(link, value, deepLink.getData().get(key));
    }

    @Test
    public void linksOfTheAppHostOpenTheirItemsOthersAreRefused() {
        StandInServer.start();
        StandInServer.reset();
        host = new TvHost().launch(null);
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity, 30_000));
        interactor = ((MainActivity) host.top()).getViewModel().getInteractor();

        assertOpens("https://app.example/playlist/2002", R.id.playlist, "playlistId", 2002);
        assertOpens("http://app.example/competition/YCUP", R.id.section_page, "diceSectionId", "YCUP");
        assertOpens("https://app.example/search?q=goals", R.id.search, "keyword", "goals");
        // The percent-encoded space is decoded, and the extra query parameter is ignored.
        assertOpens("https://app.example/search?q=real%20madrid&from=tv", R.id.search, "keyword", "real madrid");
        assertOpens("https://app.example/match/live/3002", R.id.video_details, "collectionItemId", 3002);
        assertOpens("https://app.example/video/vod/1004", R.id.video_details, "collectionItemId", 1004);

        // An unknown path on the app's host is not refused: it goes to the section page with no
        // data.
        MainInteractor.DeepLink unknownPath = parse("https://app.example/news/12");
        assertEquals(R.id.section_page, unknownPath.getDestinationId());
        assertNull(unknownPath.getData());

        // Refused: another domain, a www subdomain, ids 2999 and 1999 the server lacks, a
        // non-numeric id, wrong kind segments, and a link with no path.
        for (String refused : new String[] {
                "https://app.example.org/playlist/2002", "https://www.app.example/playlist/2002",
                "https://app.example/playlist/2999", "https://app.example/playlist/best",
                "https://app.example/match/replay/3002", "https://app.example/video/live/1004",
                "https://app.example/video/vod/1999", "https://app.example"}) {
            assertNull(refused, parse(refused));
        }
    }
}
