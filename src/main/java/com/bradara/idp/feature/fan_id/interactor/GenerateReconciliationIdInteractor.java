package com.bradara.idp.feature.fan_id.interactor;

import java.util.UUID;

public class GenerateReconciliationIdInteractor {
    /**
     * The "X-" prefix marks an anonymous id; RegisterIdOnMelvarelInteractor tests for it.
     */
    public String execute() {
        return "X-" + UUID.randomUUID().toString();
    }
}
