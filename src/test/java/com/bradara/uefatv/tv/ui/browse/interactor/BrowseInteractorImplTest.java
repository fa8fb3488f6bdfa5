/*
 * Feeds BrowseInteractorImpl a fixed competition list through an inline MiddlewareRepository and
 * checks which competition tiles it builds and in what order.
 */
package com.bradara.uefatv.tv.ui.browse.interactor;

import static org.junit.Assert.assertEquals;

import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData;
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails;
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;
import com.bradara.uefatv.tv.ui.browse.binding.CompetitionTile;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/** The competition tiles of browse: live competitions with a navigation group, by group order, then order. */
public class BrowseInteractorImplTest {

    @Test
    public void liveCompetitionsWithAGroupInGroupThenCompetitionOrder() {
        // Gson reads this single-quoted JSON leniently. The input is deliberately scrambled: OFF
        // is not live and NOGROUP has no navGroup, so both are dropped. Group id 2 has group order
        // 1, so Y1 and Y2 come first, sorted by their own order, then X1 and X2. This shows that
        // groups sort by their order, not by their id.
        CompetitionData[] competitions = new Gson().fromJson("["
                + "{'shortCode':'Y2','isLive':true,'order':2,'navGroup':{'id':2,'order':1}},"
                + "{'shortCode':'X2','isLive':true,'order':2,'navGroup':{'id':1,'order':2}},"
                + "{'shortCode':'OFF','isLive':false,'order':1,'navGroup':{'id':1,'order':2}},"
                + "{'shortCode':'X1','isLive':true,'order':1,'navGroup':{'id':1,'order':2}},"
                + "{'shortCode':'NOGROUP','isLive':true,'order':0},"
                + "{'shortCode':'Y1','isLive':true,'order':1,'navGroup':{'id':2,'order':1}}]", CompetitionData[].class);
        // Only getCompetitions is meant to be used; every other method throws, so any other call
        // fails the test.
        MiddlewareRepository middleware = new MiddlewareRepository() {
            @Override
            public Single<List<CompetitionData>> getCompetitions() {
                return Single.just(Arrays.asList(competitions));
            }

            @Override
            public Single<MatchDetails> getMatchDetails(int matchId) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Single<List<MatchEvent>> getMatchEvents(int matchId, Integer videoId) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Observable<List<MatchEvent>> pollMatchEvents(int matchId) {
                throw new UnsupportedOperationException();
            }
        };
        List<String> codes = new ArrayList<>();
        // blockingGet waits for the Single; tile order is read from each tile's short code.
        for (CompetitionTile tile : new BrowseInteractorImpl(middleware, () -> null).loadCompetitionTiles().blockingGet()) {
            codes.add(tile.getData().getShortCode());
        }
        assertEquals(Arrays.asList("Y1", "Y2", "X1", "X2"), codes);
    }
}
