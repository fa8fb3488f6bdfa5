/*
 * Checks how the error mapper from AppModule classifies failures into ErrorType values. It covers
 * plain network exceptions, the app's own access, heartbeat and geo errors, AlgoliaException with
 * and without a cause, and a bare IOException.
 */
package com.bradara.uefatv.tv.inject;

import static org.junit.Assert.assertEquals;

import com.algolia.search.saas.AlgoliaException;
import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.commonui.shared.common.ErrorType;
import com.bradara.uefatv.logic.error.GeoBlockedContentException;
import com.bradara.uefatv.logic.error.HeartbeatConflictException;
import com.bradara.uefatv.logic.error.HeartbeatGeneralException;
import com.bradara.uefatv.logic.error.InsufficientAccessLevelError;

import org.junit.Test;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class AppModuleTest {

    /** The error mapper's rules: which failure gets which error screen. */
    @Test
    public void errorMapperGivesEachFailureItsType() {
        // The provider method is called directly on a new module, with no component built, so only
        // the mapper's own rules are under test.
        ErrorMapper mapper = new AppModule().provideErrorMapper$tv_androidtvStore();
        assertEquals(ErrorType.NETWORK, mapper.throwableToErrorType(new UnknownHostException("offline")));
        assertEquals(ErrorType.NETWORK, mapper.throwableToErrorType(new SocketTimeoutException()));
        assertEquals(ErrorType.ACCESS_LEVEL, mapper.throwableToErrorType(new InsufficientAccessLevelError()));
        assertEquals(ErrorType.CONFLICT, mapper.throwableToErrorType(new HeartbeatConflictException()));
        assertEquals(ErrorType.GENERAL, mapper.throwableToErrorType(new HeartbeatGeneralException()));
        assertEquals(ErrorType.GEO_BLOCK, mapper.throwableToErrorType(new GeoBlockedContentException()));
        // An AlgoliaException is judged by its cause: an UnknownHostException cause gives NETWORK,
        // but a SocketTimeoutException cause (next assertion) gives GENERAL, although a bare
        // SocketTimeoutException gives NETWORK.
        assertEquals(ErrorType.NETWORK, mapper.throwableToErrorType(
                new AlgoliaException("search", new UnknownHostException("offline"))));
        assertEquals(ErrorType.GENERAL, mapper.throwableToErrorType(
                new AlgoliaException("search", new SocketTimeoutException())));
        // An Algolia error carrying an HTTP status and no cause, like a plain IOException, falls
        // through to GENERAL.
        assertEquals(ErrorType.GENERAL, mapper.throwableToErrorType(new AlgoliaException("Index does not exist", 404)));
        assertEquals(ErrorType.GENERAL, mapper.throwableToErrorType(new IOException("HTTP 500")));
    }
}
