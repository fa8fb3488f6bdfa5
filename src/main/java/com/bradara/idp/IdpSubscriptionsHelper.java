/*
 * Static helpers that turn subscription flags into the nested map shape sent to Gigya: each
 * subscription name maps to an "email" entry whose "isSubscribed" value is the flag. The list
 * variant marks every listed name true and then reuses the map variant.
 */
package com.bradara.idp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdpSubscriptionsHelper {

    private static final String GIGYA_EMAIL_KEY = "email";
    private static final String GIGYA_IS_SUBSCRIBED_KEY = "isSubscribed";

    /**
     * Helper to parse mail subscriptions to gigya format
     */
    public static Map<String, Map<String, Map<String, Boolean>>> gigyaSubscriptionObjectFromMap(Map<String, Boolean> newSubscriptions) {
        Map<String, Map<String, Map<String, Boolean>>> subscriptions = new HashMap<>();
        // For example {"news": false} becomes {"news": {"email": {"isSubscribed": false}}}; an
        // empty input yields an empty map.
        for (Map.Entry<String, Boolean> entry : newSubscriptions.entrySet()) {
            Map<String, Map<String, Boolean>> subscription = new HashMap<>();
            Map<String, Boolean> subscriptionValue = new HashMap<>();
            subscriptionValue.put(GIGYA_IS_SUBSCRIBED_KEY, entry.getValue());
            subscription.put(GIGYA_EMAIL_KEY, subscriptionValue);
            subscriptions.put(entry.getKey(), subscription);
        }
        return subscriptions;
    }

    /**
     * Helper to parse mail subscriptions to gigya format.
     * Param is a list of subscriptions that will be set to true.
     */
    public static Map<String, Map<String, Map<String, Boolean>>> gigyaSubscriptionObjectFromList(List<String> subscriptionsList) {
        Map<String, Boolean> newSubscriptions = new HashMap();
        // A null list yields an empty result instead of an exception, and duplicate names collapse
        // into a single entry.
        if (subscriptionsList != null) {
            for (String s : subscriptionsList) {
                newSubscriptions.put(s, true);
            }
        }
        return gigyaSubscriptionObjectFromMap(newSubscriptions);
    }

}
