/*
 * Loads a user's followed teams and favourite clubs and national teams from a Gigya account
 * response, lets callers edit them in memory, and sends edits back through the shared Idp
 * instance. Followed lists arrive and leave as comma-joined strings and are held as sets, so order
 * and duplicates are not kept. Each editable field has a changed flag raised by its setter or
 * follow method, and pushFavouritesToGigya sends only flagged fields.
 */
package com.bradara.idp.user;

import android.text.TextUtils;
import android.util.Log;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.bradara.idp.Idp;
import com.bradara.idp.IdpCompetition;
import com.bradara.idp.IdpResponseHandler;
import com.bradara.idp.UpdateCurrentUserParameters;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Gigya - account - follows
 */
class IdpUserFavourites {
    private static final String TAG = IdpUserFavourites.class.getCanonicalName();
    private static final String FOLLOWED_DELIMITER = ",";
    static final String KEY_FOLLOWED_CLUBS = "data.favourites.clubsFollowed";
    static final String KEY_FOLLOWED_NATIONAL_TEAMS = "data.favourites.nationalTeamsFollowed";
    private static final String KEY_ALL_TIME_FAVOURITE = "data.favourites.club";
    /**
     * Prefix only: each competition's club is read from this path plus a dot, the competition name
     * and ".club", so ucl reads data.favourites.competitions.ucl.club.
     */
    private static final String KEY_COMPETITION = "data.favourites.competitions";
    private static final String KEY_FAVOURITE_NATIONAL_TEAM = "data.favourites.nationalTeam";
    private static final String KEY_FAVOURITE_WOMEN_NATIONAL_TEAM = "data.favourites.womenNationalTeam";
    private final Set<String> followedClubs;
    private final Set<String> followedNationalTeams;
    /**
     * Read once in the constructor and never changed here, so it has no changed flag and
     * pushFavouritesToGigya never sends it.
     */
    private final String allTimeFavouriteClub;
    /**
     * Has a key for every IdpCompetition after construction, whatever value the response gave for
     * it.
     */
    private final Map<IdpCompetition, String> favouriteClubs = new HashMap<>();
    private String favouriteNationalTeam;
    private String favouriteWomenNationalTeam;
    private boolean followedClubsChanged = false;
    private boolean followedNationalTeamsChanged = false;
    /**
     * Outgoing copies split by competition: the ucl map only ever holds the ucl entry, and the
     * other holds every non-ucl competition set since construction. Both start empty, so only
     * clubs set through this class are pushed.
     */
    private final Map<IdpCompetition, String> favouriteUclClub = new HashMap<>();
    private final Map<IdpCompetition, String> favouriteUelClub = new HashMap<>();
    private boolean favouriteUelClubChanged = false;
    private boolean favouriteUclClubChanged = false;
    private boolean favouriteNationalTeamChanged = false;
    private boolean favouriteWomenNationalTeamChanged = false;

    IdpUserFavourites(GigyaApiResponse apiResponse) {
        // Example: a stored value "12,34" becomes the set {"12", "34"}, and a null or empty value
        // gives an empty set.
        this.followedClubs = followedListFromString(apiResponse.getField(KEY_FOLLOWED_CLUBS, String.class));

        this.followedNationalTeams = followedListFromString(apiResponse.getField(KEY_FOLLOWED_NATIONAL_TEAMS, String.class));

        this.allTimeFavouriteClub = apiResponse.getField(KEY_ALL_TIME_FAVOURITE, String.class);
        for (IdpCompetition competition: IdpCompetition.values()) {
            this.favouriteClubs.put(competition, apiResponse.getField(KEY_COMPETITION + "." + competition.name() + ".club", String.class));
        }

        this.favouriteNationalTeam = apiResponse.getField(KEY_FAVOURITE_NATIONAL_TEAM, String.class);
        this.favouriteWomenNationalTeam = apiResponse.getField(KEY_FAVOURITE_WOMEN_NATIONAL_TEAM, String.class);
    }

    /**
     * Returns a copy, so changes to the followed set go through followClub and unfollowClub, which
     * raise the changed flag.
     */
    protected Set<String> getUnfilteredFollowedClubs() {
        return new HashSet<>(this.followedClubs);
    }

    Set<String> getUnfilteredFollowedNationalTeams() {
        return new HashSet<>(this.followedNationalTeams);
    }

    Map<IdpCompetition, String> getFavouriteClubs() {
        return new HashMap<>(this.favouriteClubs);
    }

    String getAllTimeFavouriteClub() {
        return this.allTimeFavouriteClub;
    }

    String getFavouriteNationalTeam() {
        return this.favouriteNationalTeam;
    }

    void setFavouriteNationalTeam(String team) {
        this.favouriteNationalTeam = team;
        this.favouriteNationalTeamChanged = true;
    }

    String getFavouriteWomenNationalTeam() {
        return this.favouriteWomenNationalTeam;
    }

    void setFavouriteWomenNationalTeam(String team) {
        this.favouriteWomenNationalTeam = team;
        this.favouriteWomenNationalTeamChanged = true;
    }

    /**
     * Updates the full map and the outgoing map for the competition; any competition other than
     * ucl is routed to the uel map and flag.
     */
    void setFavouriteClubInCompetitionContext(IdpCompetition competition, String teamId) {
        this.favouriteClubs.put(competition, teamId);
        if (competition == IdpCompetition.ucl) {
            this.favouriteUclClubChanged = true;
            this.favouriteUclClub.put(competition, teamId);
        } else {
            this.favouriteUelClubChanged = true;
            this.favouriteUelClub.put(competition, teamId);
        }
    }

    private HashSet<String> followedListFromString(String followedString) {
        if (followedString == null || TextUtils.isEmpty(followedString)) {
            return new HashSet<>();
        }
        // Split drops trailing empty strings but keeps inner ones, so "a,,b" yields {"a", "",
        // "b"}.
        return new HashSet<>(Arrays.asList(followedString.split(FOLLOWED_DELIMITER)));
    }

    private String followedStringFromList(Set<String> unfilteredFollowedItems) {
        // The order of the joined ids follows the set's iteration order, which a HashSet does not
        // fix.
        return TextUtils.join(FOLLOWED_DELIMITER, unfilteredFollowedItems);
    }

    protected void followClub(String teamId){
        // Only a new id raises the flag, so following an already-followed club does not cause a
        // push.
        if(! followedClubs.contains(teamId)) {
            this.followedClubsChanged = true;
        }
        followedClubs.add(teamId);
    }

    protected void unfollowClub(String teamId){
        // The flag is raised even if the id was not followed, so a later push resends the whole
        // list.
        followedClubs.remove(teamId);
        this.followedClubsChanged = true;
    }
    /**
     * Same flag rules as the club methods: a repeat follow changes nothing, while any unfollow
     * raises the flag.
     */
    protected void followNationalTeam(String selectionId){
        if( ! followedNationalTeams.contains(selectionId)){
            this.followedNationalTeamsChanged = true;
        }
        followedNationalTeams.add(selectionId);
    }
    protected void unfollowNationalTeam(String selectionId){
        followedNationalTeams.remove(selectionId);
        this.followedNationalTeamsChanged = true;
    }


    /**
     * Stages only the fields changed since the last push, then sends them in one update. Each flag
     * is cleared as its field is staged, before the result is known. A failed update sets the
     * flags of the staged fields again, so a later push resends them.
     */
    protected void pushFavouritesToGigya(final IdpResponseHandler<GigyaAccount> handler) {
        UpdateCurrentUserParameters updateCurrentUserParameters = new UpdateCurrentUserParameters();
        // Snapshots the flags before the staging below lowers them, so the error callback knows
        // which fields this request carried.
        final boolean stagedFollowedNationalTeams = this.followedNationalTeamsChanged;
        final boolean stagedFollowedClubs = this.followedClubsChanged;
        final boolean stagedFavouriteNationalTeam = this.favouriteNationalTeamChanged;
        final boolean stagedFavouriteWomenNationalTeam = this.favouriteWomenNationalTeamChanged;
        final boolean stagedFavouriteUclClub = this.favouriteUclClubChanged;
        final boolean stagedFavouriteUelClub = this.favouriteUelClubChanged;
        if (this.followedNationalTeamsChanged) {
            // Each followed list is sent whole as a comma-joined string, not as the change since
            // the last push.
            updateCurrentUserParameters.setFollowedNationalTeams(
                    followedStringFromList(this.followedNationalTeams)
            );
            this.followedNationalTeamsChanged = false;
        }
        if (this.followedClubsChanged) {
            updateCurrentUserParameters.setFollowedClubs(
                    followedStringFromList(this.followedClubs)
            );
            this.followedClubsChanged = false;
        }
        // A null team is skipped and its flag left raised, so it stays pending for a later push.
        if (favouriteNationalTeam != null && this.favouriteNationalTeamChanged) {
            updateCurrentUserParameters.setFavouriteNationalTeam(this.favouriteNationalTeam);
            this.favouriteNationalTeamChanged = false;
        }
        if(favouriteWomenNationalTeam != null && this.favouriteWomenNationalTeamChanged) {
            updateCurrentUserParameters.setFavouriteWomenNationalTeam(this.favouriteWomenNationalTeam);
            this.favouriteWomenNationalTeamChanged = false;
        }
        // When both flags are raised, setFavouriteClubs is called twice on the same parameters,
        // first with the ucl map and then with the uel map.
        if (this.favouriteUclClubChanged) {
            updateCurrentUserParameters.setFavouriteClubs(this.favouriteUclClub);
            this.favouriteUclClubChanged = false;
        }
        if (this.favouriteUelClubChanged) {
            updateCurrentUserParameters.setFavouriteClubs(this.favouriteUelClub);
            this.favouriteUelClubChanged = false;
        }
        // The request is sent even when no flag was raised, with no field staged by this method.
        Idp.getSharedInstance().updateCurrentUser(
                updateCurrentUserParameters,
                new IdpResponseHandler<GigyaAccount>() {
                    @Override
                    public void onSuccess(GigyaAccount value) {
                        Log.d(TAG, "Successfully send user favourites to Gigya");
                        if (handler != null) {
                            handler.onSuccess(value);
                        }
                    }

                    @Override
                    public void onError(GigyaError error) {
                        Log.e(TAG, "Error: Couldn't send user favourites to Gigya");
                        // OR rather than assignment, so a flag raised by an edit made while the
                        // request was pending stays set.
                        followedNationalTeamsChanged |= stagedFollowedNationalTeams;
                        followedClubsChanged |= stagedFollowedClubs;
                        favouriteNationalTeamChanged |= stagedFavouriteNationalTeam;
                        favouriteWomenNationalTeamChanged |= stagedFavouriteWomenNationalTeam;
                        favouriteUclClubChanged |= stagedFavouriteUclClub;
                        favouriteUelClubChanged |= stagedFavouriteUelClub;
                        if (handler != null) {
                            handler.onError(error);
                        }
                    }
                }
        );
    }
}
