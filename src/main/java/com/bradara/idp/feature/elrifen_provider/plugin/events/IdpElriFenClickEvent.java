/*
 * Event carrying a selector string and an optional list of context strings; the base class adds
 * handled-by tracking and a screen name.
 */
package com.bradara.idp.feature.elrifen_provider.plugin.events;

import java.util.ArrayList;
import java.util.List;

public class IdpElriFenClickEvent extends IdpElriFenEvent {
    protected String mySelector;

    protected List<String> myContext;

    public IdpElriFenClickEvent(String selector) {
        mySelector = selector;
    }

    public IdpElriFenClickEvent(String selector, List<String> context) {
        mySelector = selector;
        myContext = context;
    }

    public String getSelector() {
        return mySelector;
    }

    public List<String> getContext() {
        // Without a context, each call returns a new empty list, so anything added to it is not
        // kept.
        if (myContext == null) {
            return new ArrayList<>();
        }
        return myContext;
    }
}
