/*
 * Tests the category searches of SearchRepositoryImpl through a SearchManagerImpl built with
 * videos, against the search data StandInServer serves. Each search takes a query, a zero-based
 * page and a page size, and returns a Single of PaginatedSearchResponse read with blockingGet. The
 * expected counts and ids come from that served data: 32 video hits for cup, playlists 2002 and
 * 2003 for cup, and live event 3001 for riverton.
 */
package com.bradara.uefatv.logic.dataaccess.search.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradara.uefatv.logic.dataaccess.search.model.PaginatedSearchResponse;
import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult;
import com.bradara.uefatv.logic.manager.search.SearchManagerImpl;
import com.bradara.uefatv.standin.StandInServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/** The search categories through the served Algolia client against the stand-in's search service. */
@RunWith(RobolectricTestRunner.class)
public class SearchRepositoryImplTest {

    private SearchRepositoryImpl repository;

    @Before
    public void setUp() {
        StandInServer.start();
        // Reset before each test so both tests search the same data.
        StandInServer.reset();
        // results are handed to the main thread: deliver them to the waiting test thread instead
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        repository = new SearchRepositoryImpl(
                new SearchManagerImpl(RuntimeEnvironment.getApplication(), "videos", new Gson()));
    }

    @After
    public void tearDown() {
        // Restores the default main-thread scheduler so later tests in the same process aren't
        // affected.
        RxAndroidPlugins.reset();
    }

    /**
     * Ids in the order of the results.
     */
    private static List<Integer> ids(PaginatedSearchResponse<SearchResult> response) {
        List<Integer> ids = new ArrayList<>();
        for (SearchResult result : response.getResults()) {
            ids.add(result.getId());
        }
        return ids;
    }

    @Test
    public void eachCategoryHoldsOnlyItsTypeOfHits() {
        // A page size of 1000 is far above the 32 hits, so one page holds them all.
        PaginatedSearchResponse<SearchResult> videos = repository.searchVoD("cup", 0, 1000).blockingGet();
        assertEquals("VOD_VIDEO", videos.getType());
        // The hit count is the total number of matching videos, and every result must be of the
        // video type.
        assertEquals(32, videos.getHitCount());
        for (SearchResult result : videos.getResults()) {
            assertEquals("VOD_VIDEO", result.getType());
        }
        PaginatedSearchResponse<SearchResult> playlists = repository.searchPlaylist("cup", 0, 1000).blockingGet();
        assertEquals("VOD_PLAYLIST", playlists.getType());
        assertEquals(List.of(2002, 2003), ids(playlists));
        PaginatedSearchResponse<SearchResult> live = repository.searchLive("riverton", 0, 1000).blockingGet();
        assertEquals("LIVE_EVENT", live.getType());
        assertEquals(List.of(3001), ids(live));
        // A query with no hits gives an empty list, not an error.
        assertTrue(repository.searchPlaylist("zzz", 0, 1000).blockingGet().getResults().isEmpty());
    }

    @Test
    public void pagesFollowPageAndPageSize() {
        // Page 0 is the first page; the second response reports page 1.
        PaginatedSearchResponse<SearchResult> first = repository.searchVoD("cup", 0, 10).blockingGet();
        PaginatedSearchResponse<SearchResult> second = repository.searchVoD("cup", 1, 10).blockingGet();
        assertEquals(10, first.getResults().size());
        assertEquals(1, second.getPage());
        // 32 hits at 10 per page make 4 pages, the last holding 2.
        assertEquals(4, second.getTotalPages());
        List<Integer> both = ids(first);
        // retainAll keeps only ids found on both pages; an empty list means the pages don't
        // overlap.
        both.retainAll(ids(second));
        assertTrue(both.isEmpty());
    }
}
