/*
 * Reads the newsletter and sponsor subscription maps and two subscribe-to-all flags from a Gigya
 * account response, and lets callers change one subscription's email state by id. The nested types
 * mirror the response shape: an id maps to a Subscription, whose email part holds isSubscribed.
 * Both maps fall back to empty maps, so lookups by id meet no null map after construction.
 */
package com.bradara.idp.user;

import com.gigya.android.sdk.api.GigyaApiResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Gigya - account - subscriptions
 */
class IdpUserSubscriptions {
    /**
     * Key of the whole subscriptions object in the account response.
     */
    static final String KEY_SUBSCRIPTIONS = "subscriptions";
    private static final String KEY_SUBSCRIBE_TO_ALL = "data.subscriptions.subscribeToAll";
    private static final String KEY_SUBSCRIBE_TO_ALL_SPONSORS = "data.subscriptions.subscribeToAllSponsors";
    private Map<String, Subscription> newsletters;
    private Map<String, Subscription> sponsors;
    private Boolean subscribeToAll;
    private Boolean subscribeToAllSponsors;

    Map<String, Subscription> getNewsletters() {
        return newsletters;
    }

    Map<String, Subscription> getSponsors() {
        return sponsors;
    }

    void setSponsors(Map<String, Subscription> sponsors) {
        this.sponsors = sponsors;
    }

    void setNewsletters(Map<String, Subscription> newsletters) {
        this.newsletters = newsletters;
    }

    void setSubscribeToAll(Boolean subscribeToAll) {
        this.subscribeToAll = subscribeToAll;
    }

    void setSubscribeToAllSponsors(Boolean subscribeToAllSponsors) {
        this.subscribeToAllSponsors = subscribeToAllSponsors;
    }

    Boolean getSubscribeToAll() {
        return subscribeToAll;
    }

    Boolean getSubscribeToAllSponsors() {
        return subscribeToAllSponsors;
    }

    IdpUserSubscriptions(GigyaApiResponse apiResponse) {
        // The maps are taken by reference from the parsed object, so edits through
        // setSubscriptionId change the same Subscription objects.
        IdpSubscriptions subscriptions = apiResponse.getField(KEY_SUBSCRIPTIONS, IdpSubscriptions.class);
        this.subscribeToAll = apiResponse.getField(KEY_SUBSCRIBE_TO_ALL, Boolean.class);
        this.subscribeToAllSponsors = apiResponse.getField(KEY_SUBSCRIBE_TO_ALL_SPONSORS, Boolean.class);


        if (subscriptions != null) {
            this.newsletters = subscriptions.newsletters;
            this.sponsors = subscriptions.sponsors;
        }

        // Covers both a missing subscriptions object and one whose map was absent, giving empty
        // maps instead.
        if (this.newsletters == null)
            this.newsletters = new HashMap<>();

        if (this.sponsors == null)
            this.sponsors = new HashMap<>();

    }

    /**
     * @notice: Look for the subscriptionId through newsletters and sponsors to set its isSubscribed field.
     * */
    void setSubscriptionId(String idName, Boolean isSubscribed) {
        // An id found in both maps is updated in both; an unknown id or an entry without email
        // changes nothing.
        if (getNewsletters().containsKey(idName)) {
            Subscription subscription = getNewsletters().get(idName);
            if (subscription.email != null) {
                subscription.email.isSubscribed = isSubscribed;
            }
        }
        if (getSponsors().containsKey(idName)) {
            Subscription subscription = getSponsors().get(idName);
            if (subscription.email != null) {
                subscription.email.isSubscribed = isSubscribed;
            }
        }
    }

    /**
     * Target type for parsing the subscriptions field; the constructor uses only its two maps, and
     * its setters copy their input.
     */
    static class IdpSubscriptions {
        private HashMap<String, Subscription> newsletters;
        private HashMap<String, Subscription> sponsors;
        private Boolean subscribeToAll;
        private Boolean subscribeToAllSponsors;

        protected void setSponsors(HashMap<String, Subscription> sponsors) {
            this.sponsors = new HashMap<String, Subscription>(sponsors);
        }

        protected void setNewsletters(HashMap<String, Subscription> newsletters) {
            this.newsletters = new HashMap<String, Subscription>(newsletters);
        }
    }

    static class Subscription {
        public SubscriptionType email;
    }

    /**
     * isSubscribed is boxed, so an unset state is null rather than false.
     */
    static class SubscriptionType {
        public Boolean isSubscribed;
        public String lastUpdatedSubscriptionState;
    }

    enum SubscriptionCategory {
        NEWSLETTER,
        SPONSOR
    }
}
