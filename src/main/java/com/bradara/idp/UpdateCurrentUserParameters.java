/*
 * Collects optional changes to the current user's favourites, subscriptions and profile, then
 * toGigyaFormattedParameters flattens them into a map whose values are JSON strings. Callers set
 * only the fields they want changed. Most fields that are still null are left out of the output,
 * while for the three national-team strings an empty string becomes an explicit JSON null.
 * Newsletter and sponsor choices build up one key at a time through the single-entry setters, or
 * are replaced as a whole by the setAll variants. Both maps start empty rather than null. The
 * getters return the live maps, so changes made through them reach the next formatting call.
 */
package com.bradara.idp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters that can be used to update the current user's data.
 */
public class UpdateCurrentUserParameters {

    /**
     * For these three national-team strings, null leaves the key out of the output, an empty
     * string is sent as JSON null, and any other value is sent unchanged.
     */
    private String favouriteNationalTeam;
    private String favouriteWomenNationalTeam;
    private String followedNationalTeams;
    /**
     * Passed through unchanged under favourites.clubsFollowed; unlike the national-team strings,
     * an empty string here is sent as an empty string, not as null.
     */
    private String followedClubs;
    /**
     * Boxed so that null can mean "not set"; only non-null flags are written into the
     * subscriptions section inside data.
     */
    private Boolean subscribeToAll;
    private Boolean subscribeToAllSponsors;
    /**
     * Each entry becomes competitions.<enum constant name>.club, so renaming an IdpCompetition
     * constant changes the key that is sent.
     */
    private Map<IdpCompetition, String> favouriteClubs;
    /**
     * Starts empty so the single-entry setters can put into it at once; when non-empty it is
     * converted by IdpSubscriptionsHelper and sent under the top-level subscriptions key, not
     * inside data.
     */
    private Map<String, Boolean> newslettersSubscriptions = new HashMap<>();
    private Map<String, Boolean> sponsorsSubscriptions = new HashMap<>();
    private String nickname;
    private String country;

    private static final String GIGYA_COMPETITIONS_KEY = "competitions";
    private static final String GIGYA_CLUBS_FOLLOWED_KEY = "clubsFollowed";
    private static final String GIGYA_NATIONAL_TEAMS_FOLLOWED_KEY = "nationalTeamsFollowed";
    private static final String GIGYA_NATIONAL_TEAM_KEY = "nationalTeam";
    private static final String GIGYA_WOMEN_NATIONAL_TEAM_KEY = "womenNationalTeam";
    /**
     * Same literal as GIGYA_SUBSCRIPTIONS_DATA_KEY, but used one level down: this key nests the
     * flags inside the data JSON, while the other is a top-level key of the result map.
     */
    private static final String GIGYA_SUBSCRIPTIONS_KEY = "subscriptions";
    private static final String GIGYA_FAVOURITES_KEY = "favourites";
    private static final String GIGYA_CLUB_KEY = "club";
    private static final String GIGYA_DATA_KEY = "data";
    private static final String GIGYA_SUBSCRIPTIONS_DATA_KEY = "subscriptions";
    private static final String GIGYA_IS_SUBSCRIBED_KEY = "isSubscribed";
    private static final String GIGYA_SUBSCRIBE_TO_ALL_KEY = "subscribeToAll";
    private static final String GIGYA_SUBSCRIBE_TO_ALL_SPONSORS_KEY = "subscribeToAllSponsors";
    private static final String GIGYA_PROFILE_KEY = "profile";
    private static final String GIGYA_NICKNAME_KEY = "nickname";
    private static final String GIGYA_NEWSLETTERS_KEY = "newsletters";
    private static final String GIGYA_SPONSORS_KEY = "sponsors";
    private static final String GIGYA_COUNTRY_KEY = "country";
    private static final String GIGYA_EMAIL_KEY = "email";

    public Map<IdpCompetition, String> getFavouriteClubs() {
        return favouriteClubs;
    }

    /**
     * The map is stored by reference, so later changes to the caller's map show up in the next
     * toGigyaFormattedParameters call.
     */
    public void setFavouriteClubs(Map<IdpCompetition, String> favouriteClubs) {
        this.favouriteClubs = favouriteClubs;
    }

    public String getFollowedClubs() {
        return followedClubs;
    }

    public void setFollowedClubs(String followedClubs) {
        this.followedClubs = followedClubs;
    }

    public Boolean getSubscribeToAll() {
        return subscribeToAll;
    }

    public void setSubscribeToAll(Boolean subscribeToAll) {
        this.subscribeToAll = subscribeToAll;
    }

    public Boolean getSubscribeToAllSponsors() {
        return subscribeToAllSponsors;
    }

    public void setSubscribeToAllSponsors(Boolean subscribeToAllSponsors) {
        this.subscribeToAllSponsors = subscribeToAllSponsors;
    }

    public String getFavouriteNationalTeam() {
        return favouriteNationalTeam;
    }

    public void setFavouriteNationalTeam(String favouriteNationalTeam) {
        this.favouriteNationalTeam = favouriteNationalTeam;
    }

    public String getFavouriteWomenNationalTeam() {
        return favouriteWomenNationalTeam;
    }

    public void setFavouriteWomenNationalTeam(String favouriteWomenNationalTeam) {
        this.favouriteWomenNationalTeam = favouriteWomenNationalTeam;
    }

    public String getFollowedNationalTeams() {
        return followedNationalTeams;
    }

    public void setFollowedNationalTeams(String followedNationalTeams) {
        this.followedNationalTeams = followedNationalTeams;
    }

    public Map<String, Boolean> getNewslettersSubscriptions() {
        return newslettersSubscriptions;
    }

    /**
     * Adds or overwrites a single newsletter entry; a second call with the same id replaces the
     * earlier value.
     */
    public void setNewslettersSubscriptions(String newsletterId, Boolean newsletterSubscription) {
        this.newslettersSubscriptions.put(newsletterId, newsletterSubscription);
    }

    /**
     * Replaces the map reference itself, so later single-entry setters write into the caller's
     * map; it must not be null, because toGigyaFormattedParameters calls isEmpty on it.
     */
    public void setAllNewsLettersSubscriptions(Map<String, Boolean> newslettersSubscriptions) {
        this.newslettersSubscriptions = newslettersSubscriptions;
    }

    public Map<String, Boolean> getSponsorsSubscriptions() {
        return sponsorsSubscriptions;
    }

    /**
     * Adds or overwrites a single sponsor entry; a repeated key keeps only the last value.
     */
    public void setSponsorsSubscriptions(String key, Boolean value) {
        this.sponsorsSubscriptions.put(key, value);
    }

    /**
     * Same rules as setAllNewsLettersSubscriptions: the caller's map is kept and later written
     * into, and null is not accepted by toGigyaFormattedParameters.
     */
    public void setAllSponsorsSubscriptions(Map<String, Boolean> sponsorsSubscriptions) {
        this.sponsorsSubscriptions = sponsorsSubscriptions;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Format the UpdateCurrentUserParameters instance into a Map in order to match the format with
     * the UpdateCurrentUserRequest.data json string
     *
     * @return the Map formatted
     * <p>
     * Example:
     * {
     *      "data":"{
     *          "favourites":{
     *              "clubsFollowed":"...",
     *              "competitions":{
     *                  "CL":{
     *                      "club":"JUVE"
     *                  },
     *                  "EL":{
     *                      "club":"BCFC"
     *                  }
     *              },
     *              "nationalTeam":"FRA",
     *              "womenNationalTeam":"FRAW",
     *              "nationalTeamsFollowed":"..."
     *           },
     *          "subscriptions":{
     *              "subscribeToAll":true,
     *              "subscribeToAllSponsors":false
     *           }
     *      }"
     * }
     */
    public Map<String, Object> toGigyaFormattedParameters() {
        // favouritesData and subscriptionsData end up inside the data JSON, while
        // subscriptionUpdates and profileData become separate top-level entries of the result.
        Map<String, Object> favouritesData = new HashMap<>();
        Map<String, Object> subscriptionsData = new HashMap<>();
        Map<String, Object> profileData = new HashMap<>();
        Map<String, Object> subscriptionUpdates = new HashMap<>();

        // Empty maps are skipped, so when neither newsletters nor sponsors were touched no
        // top-level subscriptions entry is sent.
        if (!this.newslettersSubscriptions.isEmpty()) {
            subscriptionUpdates.put(GIGYA_NEWSLETTERS_KEY, IdpSubscriptionsHelper.gigyaSubscriptionObjectFromMap(newslettersSubscriptions));
        }

        if (!this.sponsorsSubscriptions.isEmpty()) {
            subscriptionUpdates.put(GIGYA_SPONSORS_KEY, IdpSubscriptionsHelper.gigyaSubscriptionObjectFromMap(sponsorsSubscriptions));
        }

        // These flags go under data.subscriptions, a different place from the newsletter and
        // sponsor objects collected above.
        if (this.subscribeToAll != null) {
            subscriptionsData.put(GIGYA_SUBSCRIBE_TO_ALL_KEY, subscribeToAll);
        }
        if (this.subscribeToAllSponsors != null) {
            subscriptionsData.put(GIGYA_SUBSCRIBE_TO_ALL_SPONSORS_KEY, subscribeToAllSponsors);
        }
        if (this.followedClubs != null) {
            favouritesData.put(GIGYA_CLUBS_FOLLOWED_KEY, this.followedClubs);
        }

        if (this.favouriteClubs != null) {
            Map<String, Object> nestedClubs = new HashMap<>();

            for (Map.Entry<IdpCompetition, String> favouriteClub : this.favouriteClubs.entrySet()) {
                Map<String, String> club = new HashMap<>();
                club.put(GIGYA_CLUB_KEY, favouriteClub.getValue());
                // For example, {CL→"JUVE", EL→"BCFC"} becomes
                // {"CL":{"club":"JUVE"},"EL":{"club":"BCFC"}}.
                nestedClubs.put(favouriteClub.getKey().name(), club);
            }

            favouritesData.put(GIGYA_COMPETITIONS_KEY, nestedClubs);
        }

        // There are three cases: null omits the key, "" sends "nationalTeam":null, and "FRA" sends
        // "nationalTeam":"FRA".
        if (this.favouriteNationalTeam != null) {
            if (this.favouriteNationalTeam.isEmpty()) {
                // This null only survives into the JSON because the Gson built below uses
                // serializeNulls.
                favouritesData.put(GIGYA_NATIONAL_TEAM_KEY, null);
            } else {
                favouritesData.put(GIGYA_NATIONAL_TEAM_KEY, this.favouriteNationalTeam);
            }
        }

        if (this.favouriteWomenNationalTeam != null) {
            if (this.favouriteWomenNationalTeam.isEmpty()) {
                favouritesData.put(GIGYA_WOMEN_NATIONAL_TEAM_KEY, null);
            } else {
                favouritesData.put(GIGYA_WOMEN_NATIONAL_TEAM_KEY, this.favouriteWomenNationalTeam);
            }
        }

        if (this.followedNationalTeams != null) {
            if (this.followedNationalTeams.isEmpty()) {
                favouritesData.put(GIGYA_NATIONAL_TEAMS_FOLLOWED_KEY, null);
            } else {
                favouritesData.put(GIGYA_NATIONAL_TEAMS_FOLLOWED_KEY, this.followedNationalTeams);
            }
        }

        Map<String, Object> data = new HashMap<>();
        // favourites is always present, so with nothing set data still serialises as
        // {"favourites":{}}.
        data.put(GIGYA_FAVOURITES_KEY, favouritesData);

        // The subscriptions section is added only if at least one of the two flags was set.
        if (subscriptionsData.size() > 0) {
            data.put(GIGYA_SUBSCRIPTIONS_KEY, subscriptionsData);
        }

        Map<String, Object> result = new HashMap<>();
        // serializeNulls keeps the explicit nulls stored for cleared national-team fields; without
        // it those keys would be dropped from the JSON.
        Gson gson = new GsonBuilder().serializeNulls().create();
        // The value is a JSON string, not a nested map, e.g. "data" maps to the text
        // {"favourites":{"nationalTeam":"FRA"}}.
        result.put(GIGYA_DATA_KEY, gson.toJson(data));

        if (!subscriptionUpdates.isEmpty()) {
            result.put(GIGYA_SUBSCRIPTIONS_DATA_KEY, gson.toJson(subscriptionUpdates));
        }

        // if either nickname or country do not equal to null, we need to send them to Gigya as a profile object
        boolean shouldSendProfile = false;

        if (this.nickname != null) {
            profileData.put(GIGYA_NICKNAME_KEY, this.nickname);
            shouldSendProfile = true;
        }
        if (this.country != null) {
            profileData.put(GIGYA_COUNTRY_KEY, this.country);
            shouldSendProfile = true;
        }

        if (shouldSendProfile) {
            // The profile JSON holds only whichever of nickname and country is non-null.
            result.put(GIGYA_PROFILE_KEY, gson.toJson(profileData));
        }

        // "data" is always present, while the top-level "subscriptions" and "profile" entries
        // appear only when their inputs were set.
        return result;
    }
}
