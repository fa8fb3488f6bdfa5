package com.bradara.idp.feature.elrifen_provider.plugin.events;

import java.util.List;

/**
 * Event which is going to update values,
 * created from a {@link String} selector and a {@link List} of values.
 */
public class IdpElriFenUpdateValuesEvent extends IdpElriFenEvent {

    private String selector;

    private List<String> values;

    public IdpElriFenUpdateValuesEvent(String selector, List<String> values) {
        this.selector = selector;
        this.values = values;
    }

    /**
     * Unlike the context of the other events, values may be null here; no empty-list fallback
     * applies.
     */
    public List<String> getValues() {
        return values;
    }

    public String getSelector() {
        return selector;
    }
}
