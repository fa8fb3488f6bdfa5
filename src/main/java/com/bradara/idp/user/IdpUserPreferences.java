/*
 * Collects profile edits for the current user: each setter keeps a local copy of the value and
 * also stages it on updateUserParameters. Favourite national teams and favourite clubs are added
 * to the followed sets whichever order the setters run in. When a favourite is set before any
 * followed list, that list is first seeded from the signed-in user. Validation problems do not
 * throw; they are logged or written to errorMessages. Subscription keys are checked against the
 * user's schema, and the Sponsors key is expanded into per-sponsor entries.
 */
package com.bradara.idp.user;

import android.text.TextUtils;
import android.util.Log;

import com.bradara.idp.Idp;
import com.bradara.idp.IdpCompetition;
import com.bradara.idp.UpdateCurrentUserParameters;
import com.bradara.idp.feature.profile.interactor.set_nickname.SetNicknameInteractor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class IdpUserPreferences {
    private static final String TAG = SetNicknameInteractor.class.getCanonicalName();
    private static final String KEY_SPONSORS_SUBSCRIPTION = "Sponsors";
    private static final String KEY_ALL_SPONSORS = "all";
    private static final String FOLLOWED_DELIMITER = ",";
    private static final int NICKNAME_MAX_LENGTH = 25;
    private static final int NICKNAME_MIN_LENGTH = 3;
    private String nickname = null;
    private String country = null;
    private Set<String> followedClubs = new HashSet<>();
    private Set<String> followedNationalTeams = new HashSet<>();
    private String favouriteWomenNationalTeam = null;
    private String favouriteNationalTeam = null;
    private Map<IdpCompetition, String> favouriteClubs = new HashMap<>();
    private Map<String, Boolean> subscriptions = new HashMap<>();

    final UpdateCurrentUserParameters updateUserParameters = new UpdateCurrentUserParameters();
    /**
     * Nickname errors are appended here, each starting with a newline, while an invalid
     * subscription map replaces the whole text.
     */
    String errorMessages = "";

    /*
    * @notice check if String respects nickname format.
    * A null nickname is treated as "", and a blank nickname is accepted as is.
    * Otherwise, if the length is out of bounds, record an error and keep the previously saved nickname. */
    public void setNickname(String nickname) {
        // Example: null becomes "", which is blank, so an empty nickname is stored and staged
        // without the length check.
        if (nickname == null) {
            nickname = "";
        }
        if (nickname.trim().isEmpty()) {
            this.nickname = nickname;
            updateUserParameters.setNickname(nickname);
            return;
        }
        int nicknameLen = nickname.length();
        // Length counts chars of the untrimmed string: "ab" (2) is rejected, "abc" (3) and 25
        // chars pass, 26 fails.
        if (nicknameLen > NICKNAME_MAX_LENGTH || nicknameLen < NICKNAME_MIN_LENGTH) {
            final String errorMsg = "\nNickname argument length is incorrect: max " + NICKNAME_MAX_LENGTH + ", min " + NICKNAME_MIN_LENGTH + " characters";
            Log.e(TAG, errorMsg);
            errorMessages = errorMessages.concat(errorMsg);
        } else {
            this.nickname = nickname;
            updateUserParameters.setNickname(nickname);
        }
    }

    public void setCountry(String country) {
        this.country = country;
        updateUserParameters.setCountry(country);
    }

    public void setFollowedNationalTeams(Set<String> followedNationalTeams) {
        // Copies the input so later changes to the caller's set do not leak in; the favourite is
        // added back so replacing the list keeps it followed.
        this.followedNationalTeams = new HashSet<>(followedNationalTeams);
        if (this.favouriteNationalTeam != null && !this.favouriteNationalTeam.isEmpty()) {
            this.followedNationalTeams.add(this.favouriteNationalTeam);
        }
        updateUserParameters.setFollowedNationalTeams(followedStringFromList(this.followedNationalTeams));
    }

    public void setFollowedClubs(Set<String> followedClubs) {
        this.followedClubs = new HashSet<>(followedClubs);
        // Empty-string values mean no favourite for that competition and are skipped; values must
        // be non-null for isEmpty.
        if (!this.favouriteClubs.isEmpty()) {
            for (String teamId : this.favouriteClubs.values()) {
                if (!teamId.isEmpty()) {
                    this.followedClubs.add(teamId);
                }
            }
        }
        updateUserParameters.setFollowedClubs(followedStringFromList(this.followedClubs));
    }

    public void setFavouriteWomenNationalTeam(String teamId) {
        this.favouriteWomenNationalTeam = teamId;
        updateUserParameters.setFavouriteWomenNationalTeam(this.favouriteWomenNationalTeam);
    }

    public void setFavouriteNationalTeam(String teamId) {
        this.favouriteNationalTeam = teamId;
        // When no followed list was set yet, the signed-in user's followed teams are taken first,
        // so the staged list holds those plus the favourite rather than the favourite alone; with
        // no user it stays empty.
        if (this.followedNationalTeams.isEmpty()) {
            IdpUser user = Idp.getSharedInstance().getUser();
            if (user != null) {
                followedNationalTeams = user.getAllFollowedNationalTeams();
            }
        }
        // teamId must not be null here; an empty id is stored and staged as the favourite but adds
        // nothing to the followed list.
        if (!teamId.isEmpty()) {
            this.followedNationalTeams.add(teamId);
        }
        updateUserParameters.setFollowedNationalTeams(followedStringFromList(this.followedNationalTeams));
        updateUserParameters.setFavouriteNationalTeam(this.favouriteNationalTeam);
    }

    public void setFavouriteClubs(Map<IdpCompetition, String> favouriteClubs) {
        this.favouriteClubs = new HashMap<>(favouriteClubs);
        if (this.followedClubs.isEmpty()) {
            IdpUser user = Idp.getSharedInstance().getUser();
            if (user != null) {
                followedClubs = user.getAllFollowedClubs();
            }
        }
        for (String teamId : favouriteClubs.values()) {
            if (!teamId.isEmpty()) {
                this.followedClubs.add(teamId);
            }
        }
        updateUserParameters.setFollowedClubs(followedStringFromList(this.followedClubs));
        // Stages the caller's map, while the local field holds a copy.
        updateUserParameters.setFavouriteClubs(favouriteClubs);
    }

    public void setSubscriptions(Map<String, Boolean> subscriptions) {
        // On failure the error text is replaced and nothing is staged, yet the map is still stored
        // below, so getSubscriptions returns it either way.
        if (!areSubscriptionsValid(subscriptions)) {
            errorMessages = "this is not a valid subscription list";
        } else {
            for (Map.Entry<String, Boolean> subscription : subscriptions.entrySet()) {
                String key = subscription.getKey();
                Boolean value = subscription.getValue();

                // The Sponsors key is not a newsletter; it is expanded into per-sponsor entries
                // instead.
                if (key.equals(KEY_SPONSORS_SUBSCRIPTION)) {
                    setSponsorSubscriptions(value);
                } else {
                    updateUserParameters.setNewslettersSubscriptions(key, value);
                }
            }

        }
        this.subscriptions = new HashMap<>(subscriptions);
    }

    private Boolean areSubscriptionsValid(Map<String, Boolean> subscriptions) {
        // With no signed-in user or no schema subscriptions, validation is skipped and every map
        // passes.
        IdpUser user = Idp.getSharedInstance().getUser();
        if (user != null) {
            IdpUserSubscriptions userSubscriptions = user.getSchemaSubscriptions();
            if (userSubscriptions != null) {
                Map<String, IdpUserSubscriptions.Subscription> newsletters = userSubscriptions.getNewsletters();

                for (Map.Entry<String, Boolean> subscription : subscriptions.entrySet()) {
                    String key = subscription.getKey();
                    // Example: with newsletters {"news"}, the keys "news" and "Sponsors" pass,
                    // while "other" fails the whole map.
                    if (!newsletters.containsKey(key)) {
                        if (!key.equals(KEY_SPONSORS_SUBSCRIPTION)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private void setSponsorSubscriptions(Boolean subscriptionValue) {
        // Stages nothing when there is no user or no schema subscriptions.
        IdpUser user = Idp.getSharedInstance().getUser();
        if (user != null) {
            IdpUserSubscriptions userSubscriptions = user.getSchemaSubscriptions();
            if (userSubscriptions != null) {
                Map<String, IdpUserSubscriptions.Subscription> allSponsors = userSubscriptions.getSponsors();
                // Example: sponsors {"all", "s1"} with value true stages all=true and s1=false, so
                // the value is carried by the all entry alone; with no sponsors listed only all is
                // staged.
                if (allSponsors.size() > 0) {
                    for (Map.Entry<String, IdpUserSubscriptions.Subscription> sponsor : allSponsors.entrySet()) {
                        String sponsorId = sponsor.getKey();
                        if (sponsorId.equals(KEY_ALL_SPONSORS)) {
                            updateUserParameters.setSponsorsSubscriptions(sponsorId, subscriptionValue);
                        } else {
                            updateUserParameters.setSponsorsSubscriptions(sponsorId, false);
                        }
                    }
                } else {
                    updateUserParameters.setSponsorsSubscriptions(KEY_ALL_SPONSORS, subscriptionValue);
                }
            }
        }
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Getters return copies of the collections, so callers cannot change the stored sets and maps
     * through them.
     */
    public Set<String> getFollowedNationalTeams() {
        return new HashSet<>(this.followedNationalTeams);
    }

    public Set<String> getFollowedClubs() {
        return new HashSet<>(this.followedClubs);
    }

    public String getFavouriteWomenNationalTeam() {
        return this.favouriteWomenNationalTeam;
    }

    public String getFavouriteNationalTeam() {
        return this.favouriteNationalTeam;
    }

    public Map<IdpCompetition, String> getFavouriteClubs() {
        return new HashMap<>(this.favouriteClubs);
    }

    public Map<String, Boolean> getSubscriptions() {
        return new HashMap<>(this.subscriptions);
    }

    private String followedStringFromList(final Set<String> unfilteredFollowedItems) {
        return TextUtils.join(FOLLOWED_DELIMITER, unfilteredFollowedItems);
    }
}
