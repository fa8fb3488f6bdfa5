/*
 * Checks competition search against a fixed list of five competitions parsed from JSON by Gson. A
 * MiddlewareRepository proxy returns that list from getCompetitions, and every other repository is
 * a proxy that throws on any call, so a test fails loudly if the search reaches anything else. The
 * matched helper runs searchCompetition synchronously and reduces the result to short codes in the
 * order returned, which the assertions compare exactly.
 */
package com.bradara.uefatv.commonui.shared.ui.search.interactor;

import static org.junit.Assert.assertEquals;

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;
import com.bradara.uefatv.logic.dataaccess.search.repository.SearchRepository;
import com.google.gson.Gson;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;

/** Competitions are matched by name from the competitions list, loosely and only while live. */
public class SearchInteractorImplTest {

    /**
     * Three entries are live and named, one is live with no name field, and one is named but not
     * live; the expected lists depend on this order.
     */
    private static final CompetitionData[] COMPETITIONS = new Gson().fromJson("["
            + "{\"shortCode\":\"NCUP\",\"name\":\"Northern Cup\",\"isLive\":true},"
            + "{\"shortCode\":\"SLGE\",\"name\":\"Southern League\",\"isLive\":true},"
            + "{\"shortCode\":\"KOCP\",\"name\":\"Kings' Cup\",\"isLive\":true},"
            + "{\"shortCode\":\"NONAME\",\"isLive\":true},"
            + "{\"shortCode\":\"HTRO\",\"name\":\"Heritage Trophy\",\"isLive\":false}]", CompetitionData[].class);

    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        // Every call on the proxy throws with the method's name, so the failure message shows
        // which unexpected call was made.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
        });
    }

    private final SearchInteractorImpl interactor = new SearchInteractorImpl(unused(SearchRepository.class),
            unused(MetadataDataRepository.class),
            (MiddlewareRepository) Proxy.newProxyInstance(MiddlewareRepository.class.getClassLoader(),
                    new Class<?>[] {MiddlewareRepository.class}, (proxy, method, args) -> {
                        // Matched by name alone, so any argument list gets the same list back.
                        if (method.getName().equals("getCompetitions")) {
                            return Single.just(Arrays.asList(COMPETITIONS));
                        }
                        throw new UnsupportedOperationException(method.getName());
                    }),
            unused(ConfigDataRepository.class), unused(AuthDataRepository.class));

    private List<String> matched(String query) {
        List<String> codes = new ArrayList<>();
        // blockingGet waits for the Single on the test thread.
        for (CompetitionData competition : interactor.searchCompetition(query).blockingGet().getCompetitionItems()) {
            codes.add(competition.getShortCode());
        }
        return codes;
    }

    @Test
    public void namesMatchIgnoringCaseSpacesHyphensAndApostrophes() {
        // Upper-case CUP finds both names containing Cup, in list order, so case is ignored.
        assertEquals(Arrays.asList("NCUP", "KOCP"), matched("CUP"));
        // The hyphen in the query doesn't stop it matching Northern Cup.
        assertEquals(Arrays.asList("NCUP"), matched("northern-cup"));
        // A query with no space still matches Southern League, so spaces are left out of the
        // comparison.
        assertEquals(Arrays.asList("SLGE"), matched("southernleague"));
        // kings cup matches Kings' Cup without the apostrophe.
        assertEquals(Arrays.asList("KOCP"), matched("kings cup"));
        // Containing every word isn't enough: leaguecup is not part of any name once its spaces
        // are dropped.
        assertEquals(Arrays.asList(), matched("league cup"));
    }

    @Test
    public void onlyLiveCompetitionsWithANameAreFound() {
        // Heritage Trophy has a name but is not live, so it isn't found.
        assertEquals(Arrays.asList(), matched("heritage"));
        // An empty query returns every live named competition, leaving out both NONAME and HTRO.
        assertEquals(Arrays.asList("NCUP", "SLGE", "KOCP"), matched(""));
    }
}
