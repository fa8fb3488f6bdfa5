package com.bradara.idp.user;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.account.models.Profile;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.bradara.idp.Idp;
import com.bradara.idp.IdpApiProvider;
import com.bradara.idp.IdpCompetition;
import com.bradara.idp.IdpResponseHandler;
import com.bradara.idp.UpdateCurrentUserParameters;
import com.bradara.idp.feature.profile.interactor.set_nickname.SetNicknameInteractor;
import com.bradara.idp.feature.profile.interactor.set_nickname.SetNicknameRequestModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Abstraction of the user.
 * You can retrieve basic user information such as personal details and favourite teams as well as user subscriptions.
 * The user object is populated only after the login</br>
 * For more details see {@link IdpUserSubscriptions}, {@link IdpUserFavourites}, {@link IdpUserPreferences}
 */
@SuppressWarnings("unused")
public class IdpUser {

    private static final String TAG = IdpUser.class.getName();

    static final String GIGYA_KEY_UID_SIGNATURE = "UIDSignature";
    private static final String GIGYA_PATH_PHOTO_URL = "profile.photoURL";
    static final String GIGYA_KEY_UID = "UID";
    static final String GIGYA_KEY_PROFILE = "profile";
    static final String GIGYA_KEY_DATA = "data";
    static final String GIGYA_KEY_SIGNATURE_TIMESTAMP = "signatureTimestamp";
    static final String KEY_SPONSORS_SUBSCRIPTION = "Sponsors";
    static final String KEY_ALL_SPONSORS = "all";

    /**
     * Dotted paths are read from the response root through getField; the top-level keys above are
     * read without a prefix.
     */
    static final String GIGYA_PATH_FIRST_NAME = GIGYA_KEY_PROFILE + ".firstName";
    static final String GIGYA_PATH_LAST_NAME = GIGYA_KEY_PROFILE + ".lastName";
    static final String GIGYA_PATH_AGE = GIGYA_KEY_PROFILE + ".age";
    static final String GIGYA_PATH_BIRTH_DAY = GIGYA_KEY_PROFILE + ".birthDay";
    static final String GIGYA_PATH_BIRTH_MONTH = GIGYA_KEY_PROFILE + ".birthMonth";
    static final String GIGYA_PATH_BIRTH_YEAR = GIGYA_KEY_PROFILE + ".birthYear";
    static final String GIGYA_PATH_NICKNAME = GIGYA_KEY_PROFILE + ".nickname";
    static final String GIGYA_PATH_EMAIL = GIGYA_KEY_PROFILE + ".email";
    static final String GIGYA_PATH_COUNTRY = GIGYA_KEY_PROFILE + ".country";

    /**
     * One provider per user. Each country check through it makes its own download.
     */
    private final IdpApiProvider countryListProvider = new IdpApiProvider();

    private String UID;
    private String UIDSignature;
    private String SignatureTimestamp;
    private Integer age;
    private Integer birthDay;
    private Integer birthMonth;
    private Integer birthYear;
    private String nickname;
    private String email;
    private String firstName;
    private String lastName;
    private String country;
    private String photoUrl;
    private IdpUserFavourites favourites;
    private IdpUserSubscriptions subscriptions;

    /**
     * Set user data from the Gigya response resulting after login.
     * @param obj - the response after the login was performed
     */
    public IdpUser(@Nullable GigyaApiResponse obj) {
        // Fields are read only when the response holds both "data" and "profile". Otherwise every
        // field, favourites and subscriptions included, stays null. The favourite and follow
        // methods then answer with an error, and the getters return null or empty results.
        if ((obj != null) && obj.contains(GIGYA_KEY_DATA) && obj.contains(GIGYA_KEY_PROFILE)) {
            UID = obj.getField(GIGYA_KEY_UID, String.class);
            UIDSignature = obj.getField(GIGYA_KEY_UID_SIGNATURE, String.class);
            SignatureTimestamp = obj.getField(GIGYA_KEY_SIGNATURE_TIMESTAMP, String.class);
            age = obj.getField(GIGYA_PATH_AGE, Integer.class);
            birthDay = obj.getField(GIGYA_PATH_BIRTH_DAY, Integer.class);
            birthMonth = obj.getField(GIGYA_PATH_BIRTH_MONTH, Integer.class);
            birthYear = obj.getField(GIGYA_PATH_BIRTH_YEAR, Integer.class);
            email = obj.getField(GIGYA_PATH_EMAIL, String.class);
            firstName = obj.getField(GIGYA_PATH_FIRST_NAME, String.class);
            lastName = obj.getField(GIGYA_PATH_LAST_NAME, String.class);
            nickname = obj.getField(GIGYA_PATH_NICKNAME, String.class);
            country = obj.getField(GIGYA_PATH_COUNTRY, String.class);
            photoUrl = obj.getField(GIGYA_PATH_PHOTO_URL, String.class);

            // Favourites and subscriptions are built from the same response, so both exist or both
            // are null.
            this.favourites = new IdpUserFavourites(obj);
            this.subscriptions = new IdpUserSubscriptions(obj);
        }
    }

    /**
     * The user's unique ID in Gigya.
     */
    @Deprecated
    public String getUID() { return UID; }
    /**
     * The UID signature as returned by Gigya.
     */
    public String getUIDSignature() { return UIDSignature; }
    /**
     * The UID signature timestamp as returned by Gigya.
     */
    public String getSignatureTimestamp() { return SignatureTimestamp; }
    /**
     * Represents the user's age
     */
    public Integer getAge() { return age; }
    /**
     * Represents the user's day of birth
     */
    public Integer getBirthDay() { return birthDay; }
    /**
     * Represents the user's month of birth
     */
    public Integer getBirthMonth() { return birthMonth; }
    /**
     * Represents the user's year of birth
     */
    public Integer getBirthYear() { return birthYear; }
    /**
     * Represents the user's email
     */
    public String getEmail() { return email; }
    /**
     * Represents the user's first name
     */
    public String getFirstName() {
        return firstName;
    }
    /**
     * Represents the user's last name
     */
    public String getLastName() { return lastName; }
    /**
     * Represents the user's nickname
     */
    public String getNickname() { return nickname; }
    /**
     * Represents the user's country code. This is FIFA code, not ISO!
     */
    public String getCountry() { return country; }
    /**
     * Represents the user's avatar URL
     */
    public String getPhotoUrl() {
        return this.photoUrl;
    }

    IdpUserSubscriptions getSchemaSubscriptions() {
        return subscriptions;
    }

    /**
     * DO NOT USE - internal handling of sponsors.
     * Maps the given sponsors to a single "all" entry: the "all" subscription if it is subscribed,
     * otherwise the first subscribed sponsor.
     * @return - the sponsors subscriptions, an empty map if none is subscribed
     */
    protected Map<String, IdpUserSubscriptions.Subscription> handleLegacySponsors(@NonNull Map<String, IdpUserSubscriptions.Subscription> oldSponsors) {
        Map<String, IdpUserSubscriptions.Subscription> sponsorsSubscriptions = new HashMap<>();
        if (oldSponsors != null) {
            IdpUserSubscriptions.Subscription v1Subscription = oldSponsors.get(KEY_ALL_SPONSORS);
            if (v1Subscription != null && v1Subscription.email != null &&
                    v1Subscription.email.isSubscribed != null && v1Subscription.email.isSubscribed) {
                sponsorsSubscriptions.put(KEY_ALL_SPONSORS, v1Subscription);
            } else {
                for (Map.Entry<String, IdpUserSubscriptions.Subscription> entry : oldSponsors.entrySet()) {
                    IdpUserSubscriptions.Subscription subscription = entry.getValue();
                    if (subscription != null && subscription.email != null &&
                            subscription.email.isSubscribed != null && subscription.email.isSubscribed) {
                        sponsorsSubscriptions.put(KEY_ALL_SPONSORS, subscription);
                        break;
                    }
                }
            }
        }
        return sponsorsSubscriptions;
    }

    /**
     * True as soon as one sponsor has email.isSubscribed equal to true. A null map, null entries
     * or null flags count as not subscribed.
     */
    private Boolean sponsorsExist(Map<String, IdpUserSubscriptions.Subscription> sponsors) {
        if (sponsors != null) {
            for (Map.Entry<String, IdpUserSubscriptions.Subscription> entry : sponsors.entrySet()) {
                IdpUserSubscriptions.Subscription subscription = entry.getValue();
                if (subscription != null && subscription.email != null &&
                        subscription.email.isSubscribed != null && subscription.email.isSubscribed) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Gets the subscriptions in the form: where the key is the subscription name and the value is true/false,
     * or an empty map if nothing is set.
     * @return - The subscriptions of this user.
     */
    public Map<String, Boolean> getSubscriptions() {
        Map<String, Boolean> keyValueSubscription = new HashMap<>();
        if (subscriptions != null) {
            // Sponsors
            Boolean isSponsorsSubscribed = sponsorsExist(subscriptions.getSponsors());
            keyValueSubscription.put(KEY_SPONSORS_SUBSCRIPTION, isSponsorsSubscribed);
            // Newsletters
            if (subscriptions.getNewsletters() != null) {
                for (Map.Entry<String, IdpUserSubscriptions.Subscription> newsletter : subscriptions.getNewsletters().entrySet()) {
                    String newsletterName = newsletter.getKey();
                    IdpUserSubscriptions.Subscription subscription = newsletter.getValue();
                    if (subscription != null &&
                            subscription.email != null && subscription.email.isSubscribed != null && subscription.email.isSubscribed) {
                        keyValueSubscription.put(newsletterName, true);
                    } else {
                        keyValueSubscription.put(newsletterName, false);
                    }
                }
            }
        }
        return keyValueSubscription;
    }

    /**
     * Sets the user's preferences such as country and subscriptions.
     * These preferences are automatically updated into Gigya.
     * Country is updated only if it is one of the allowed country codes
     * @param preferences - the preferences you want from the user
     * @param responseHandler - the response handler called when the preferences are applied
     */
    public void setPreferences(final @NonNull IdpUserPreferences preferences, final @Nullable IdpResponseHandler<String> responseHandler) {
        // check country
        String newCountry = preferences.getCountry();
        if (newCountry != null && !newCountry.isEmpty()) {
        isCountryAllowed(newCountry, new IdpResponseHandler<String>() {
            @Override
            public void onSuccess(String obj) {
                bulkUpdate(preferences, new IdpResponseHandler<String>() {
                    @Override
                    public void onSuccess(String obj) {
                        if(responseHandler != null) {
                            responseHandler.onSuccess(obj);
                        }
                    }

                    @Override
                    public void onError(GigyaError error) {
                        if(responseHandler != null) {
                            responseHandler.onError(error);
                        }
                    }
                });
            }

            @Override
            public void onError(GigyaError error) {
                // The message is appended to the preferences only when a handler is present. The
                // handler receives every collected message, not the error from the country check.
                if(responseHandler != null) {
                    Log.e(TAG, "\nCountry code provided is not allowed");
                    preferences.errorMessages = preferences.errorMessages.concat("\nCountry code provided is not allowed");
                    responseHandler.onError(GigyaError.errorFrom(preferences.errorMessages));
                }
            }
        });
        }
        else {
            bulkUpdate(preferences, new IdpResponseHandler<String>() {
                @Override
                public void onSuccess(String obj) {
                    if(responseHandler != null) {
                        responseHandler.onSuccess(obj);
                    }
                }

                @Override
                public void onError(GigyaError error) {
                    if(responseHandler != null) {
                        responseHandler.onError(error);
                    }
                }
            });
        }
    }

    /**
     * Messages collected earlier in the preferences stop the whole update before any request is
     * made. The subscription flags are written into the same parameters object that is then sent.
     */
    private void bulkUpdate(final @NonNull IdpUserPreferences preferences, final @Nullable IdpResponseHandler<String> responseHandler) {
        if (!preferences.errorMessages.isEmpty()) {
            if(responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom(preferences.errorMessages));
            }
        } else {
            Map<String, Boolean> newSubscriptions = preferences.getSubscriptions();
            updateSubscriptionFlags(preferences.updateUserParameters, newSubscriptions);

            Idp.getSharedInstance().updateCurrentUser(preferences.updateUserParameters, new IdpResponseHandler<GigyaAccount>() {
                @Override
                public void onSuccess(GigyaAccount obj) {
                    Log.d(TAG, "Successfully updated user preferences in Gigya");
                    // The handler runs before the refetch starts, so this object and the shared
                    // user may still hold the old values when it is called.
                    if(responseHandler != null) {
                        responseHandler.onSuccess("all preferences are set up successsfully");
                    }
                    Idp.getSharedInstance().forceFetchCurrentUser(null);
                }

                @Override
                public void onError(GigyaError error) {
                    Log.e(TAG, "Error: Couldn't set preferences to gigya to Gigya");
                    if(responseHandler != null) {
                        responseHandler.onError(error);
                    }
                }
            });
        }
    }

    /**
     * An empty code passes without any request. Otherwise the country list is downloaded again on
     * every call. The code must equal one of the "fifaCode" values exactly, case included.
     */
    private void isCountryAllowed(final @NonNull String newCountry, @Nullable final IdpResponseHandler<String> responseHandler){
        if(newCountry.isEmpty()){
            if(responseHandler != null){
                responseHandler.onSuccess("country is valid");
            }
        }
        else {
            IdpApiProvider.OnApiDataDownloadCompleteListener listener = new IdpApiProvider.OnApiDataDownloadCompleteListener() {
                @Override
                public void onApiDataDownloadComplete(String data) {
                    ArrayList<String> countryList = new ArrayList<>();

                    try {
                        JSONArray countries = new JSONArray(data);

                        for (int i = 0; i < countries.length(); i++) {
                            JSONObject obj = countries.getJSONObject(i);
                            countryList.add(obj.getString("fifaCode"));
                        }
                    } catch (Exception e) {
                        if (responseHandler != null) {
                            responseHandler.onError(GigyaError.errorFrom("Could not get the country codes list"));
                        }
                        return;
                    }

                    if (!countryList.contains(newCountry)) {
                        if (responseHandler != null) {
                            responseHandler.onError(GigyaError.errorFrom("Country code provided is not allowed"));
                        }
                    } else {
                        if (responseHandler != null) {
                            responseHandler.onSuccess("country is valid");
                        }
                    }
                }

                @Override
                public void onApiDataDownloadError(Exception ex) {
                    if (responseHandler != null) {
                        responseHandler.onError(GigyaError.errorFrom("Could not get the country codes list"));
                    }
                }
            };
            countryListProvider.getApiData(listener, IdpApiProvider.ApiType.COUNTRY_LIST);
        }
    }

    /**
     * Returns a set of all the clubs the user is following, including his favorite one.
     */
    public Set<String> getAllFollowedClubs() {
        if (favourites == null) {
            return Collections.emptySet();
        }
        return favourites.getUnfilteredFollowedClubs();
    }

    /**
     * Returns a set of all the clubs the user is following in the given competition context.
     * Does not include the favorite club!
     * @param context - The competition context in which you want to fetch the followed clubs.
     */
    public Set<String> getFollowedClubs(IdpCompetition context) {
        Set<String> allFollowedClubs = getAllFollowedClubs();
        allFollowedClubs.remove(getFavouriteClub(context));
        return allFollowedClubs;
    }

    /**
     * Get the favourite club the user has selected inside a specific competition context
     * @param context - The competition context.
     * @return the favourite club, or null if there is no club set
     */
    @Nullable
    public String getFavouriteClub(IdpCompetition context) {
        if (favourites == null) {
            return null;
        }
        // Null when no club is stored for this context.
        return favourites.getFavouriteClubs().get(context);
    }

    /**
     * Set the favourite club the user has selected inside a specific competition context
     * Favorite clubs belong to a competition context.
     * A non-empty club is also followed.
     * @param clubId - The id of the club.
     * @param context - The competition context in which the club should be the user's favorite.
     */
    public void setFavouriteClub(String clubId, IdpCompetition context) {
        setFavouriteClub(clubId, context, null);
    }

    /**
     * Set the favourite club the user has selected inside a specific competition context
     * Favorite clubs belong to a competition context.
     * A non-empty club is also followed.
     * @param clubId - The id of the club.
     * @param context - The competition context in which the club should be the user's favorite.
     * @param responseHandler - the response handler called when the preference is applied
     */
    public void setFavouriteClub(String clubId, IdpCompetition context, @Nullable IdpResponseHandler<String> responseHandler) {
        if (favourites == null) {
            if (responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom(
                        "Couldn't try to add a followed club, because " +
                                "user.favourites is null. Make sure Idp.user object has been " +
                                "correctly instantiated"));
            }
            return;
        }

        // An empty id skips the follow but is still stored as the favourite for the context.
        if (!clubId.isEmpty()) {
            // Follow the club if it is not followed already
            favourites.followClub(clubId);
        }

        // Set it as favourite
        favourites.setFavouriteClubInCompetitionContext(context, clubId);

        pushFavouritesChangesToGigya(responseHandler);
    }

    /**
     * Add/subscribe to a new club that is followed altogether with the existing followed clubs.
     * No competition context is needed.
     * @param clubId - The clubId you want to follow.
     * @param responseHandler - the response handler called when the preference is applied
     */
    public void followClub(String clubId, @Nullable IdpResponseHandler<String> responseHandler) {
        // The favourites check comes first, so an empty id on an unloaded user reports the
        // favourites error.
        if (favourites == null) {
            if (responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom(
                        "Couldn't try to add a followed club, because " +
                                "user.favourites is null. Make sure Idp.user object has been " +
                                "correctly instanitated"));
            }
            return;
        }

        // An empty id is refused before anything is changed or pushed.
        if (clubId.isEmpty()) {
            if (responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom("Couldn't follow an empty club"));
            }
            return;
        }

        favourites.followClub(clubId);

        pushFavouritesChangesToGigya(responseHandler);
    }

    /**
     * Add/subscribe to a new club that is followed altogether with the existing followed clubs.
     * No competition context is needed.
     * @param clubId - The clubId you want to follow.
     */
    public void followClub(String clubId) {
        followClub(clubId, null);
    }

    /**
     * Remove/unsubscribe from an existing followed club.
     * You cannot unfollow a favourite club!
     * @param clubId - The clubId you want to unfollow.
     * @param responseHandler - the response handler called when the preference is applied
     */
    public void unfollowClub(String clubId, @Nullable IdpResponseHandler<String> responseHandler) {
        if (favourites == null) {
            if (responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom(
                        "Couldn't try to add a followed club, because " +
                                "user.favourites is null. Make sure Idp.user object has been " +
                                "correctly instantiated"));
            }
            return;
        }

        // Check if the club is favourite.
        // If the club is favourite, it cannot be unfollowed.
        // First, remove the club from the favourite list or set another favourite, then unfollow it after.
        List<String> favClubs = new ArrayList<>();
        for (IdpCompetition comp : IdpCompetition.values()) {
            favClubs.add(getFavouriteClub(comp));
        }
        if (favClubs.contains(clubId)) {
            Log.e(TAG, "Cannot unfollow a club that is the favourite in a competition.");
            if (responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom(
                        "Cannot unfollow a club that is the favourite in a competition."));
            }
            return;
        }

        favourites.unfollowClub(clubId);

        pushFavouritesChangesToGigya(responseHandler);
    }

    /**
     * Remove/unsubscribe from an existing followed club.
     * You cannot unfollow a favourite club!
     * @param clubId - The clubId you want to unfollow.
     */
    public void unfollowClub(String clubId) {
        unfollowClub(clubId, null);
    }

    /**
     * Returns a set of all the national teams the user is following, including the favorite one.
     */
    public Set<String> getAllFollowedNationalTeams(){
        if (favourites == null) {
            return Collections.emptySet();
        }
        return favourites.getUnfilteredFollowedNationalTeams();
    }
    /**
     * Returns a set of all the national teams the user is following.
     * Does not include the favorite national team!
     */
    public Set<String> getFollowedNationalTeams() {
        Set<String> allFollowedNationalTeams = getAllFollowedNationalTeams();
        allFollowedNationalTeams.remove(getFavouriteNationalTeam());
        return allFollowedNationalTeams;
    }

    /**
     * Get the favourite national team the user has selected.
     * @return The favourite national team, or null if the user favourites are not available.
     */
    public String getFavouriteNationalTeam() {
        if (favourites == null) {
            return null;
        }
        return favourites.getFavouriteNationalTeam();
    }
    /**
     * Set the favourite national team the user has selected.
     * A non-empty national team is also followed.
     * @param nationalTeam - The id of the national team (FIFA code).
     */
    public void setFavouriteNationalTeam(String nationalTeam) {
        setFavouriteNationalTeam(nationalTeam, null);
    }
    /**
     * Set the favourite national team the user has selected.
     * A non-empty national team is also followed.
     * @param nationalTeam - The id of the national team (FIFA code).
     * @param responseHandler - the response handler called when the preference is applied
     */
    public void setFavouriteNationalTeam(String nationalTeam, @Nullable IdpResponseHandler<String> responseHandler) {
        if (favourites == null) {
            if (responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom(
                        "Couldn't try to follow a national team, because " +
                                "user.favourites is null. Make sure Idp.user object has been " +
                                "correctly instantiated"));
            }
            return;
        }

        // An empty id skips the follow but is still stored as the favourite national team.
        if(!nationalTeam.isEmpty()){
            // Follow the team if it is not followed already
            favourites.followNationalTeam(nationalTeam);
        }

        // Set it as favourite
        favourites.setFavouriteNationalTeam(nationalTeam);

        pushFavouritesChangesToGigya(responseHandler);
    }
    /**
     * Get the favourite women's national team the user has selected.
     * @return The favourite women's national team, or null if the user favourites are not available.
     */
    public String getFavouriteWomenNationalTeam(){
        if (favourites == null) {
            return null;
        }
        return favourites.getFavouriteWomenNationalTeam();
    }

    /**
     * Set the favourite women's national team the user has selected.
     * @param nationalTeam - The id of the national team (FIFA code).
     */
    public void setFavouriteWomenNationalTeam(String nationalTeam) {
        setFavouriteWomenNationalTeam(nationalTeam, null);
    }

    /**
     * Set the favourite women's national team the user has selected.
     * @param nationalTeam - The id of the national team (FIFA code).
     * @param responseHandler - the response handler called when the preference is applied
     */
    public void setFavouriteWomenNationalTeam(String nationalTeam, @Nullable IdpResponseHandler<String> responseHandler) {
        if (favourites == null) {
            if (responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom(
                        "Couldn't try to follow a national team, because " +
                                "user.favourites is null. Make sure Idp.user object has been " +
                                "correctly instantiated"));
            }
            return;
        }

        // Set it as favourite
        favourites.setFavouriteWomenNationalTeam(nationalTeam);

        pushFavouritesChangesToGigya(responseHandler);
    }

    /**
     * Add/subscribe to a new national team that is followed altogether with the existing followed national teams.
     * @param nationalTeam - The id of the national team you want to follow.
     * @param responseHandler - the response handler called when the preference is applied
     */
    public void followNationalTeam(String nationalTeam, @Nullable IdpResponseHandler<String> responseHandler) {
        if (favourites == null) {
            if (responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom(
                        "Couldn't try to follow a national team, because " +
                                "user.favourites is null. Make sure Idp.user object has been " +
                                "correctly instanitated"));
            }
            return;
        }

        // An empty id is refused before anything is changed or pushed.
        if(nationalTeam.isEmpty()){
            if (responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom("Couldn't follow an empty national team"));
            }
            return;
        }

        favourites.followNationalTeam(nationalTeam);

        pushFavouritesChangesToGigya(responseHandler);
    }
    /**
     * Add/subscribe to a new national team that is followed altogether with the existing followed national teams.
     * @param nationalTeam - The id of the national team you want to follow.
     */
    public void followNationalTeam(String nationalTeam) {
        followNationalTeam(nationalTeam, null);
    }

    /**
     * Remove/unsubscribe from an existing followed national team.
     * You cannot unfollow the favourite team. First change the favourite, then unfollow.
     * @param nationalTeam - The id of the national team you want to unfollow.
     * @param responseHandler - the response handler called when the preference is applied
     */
    public void unfollowNationalTeam(String nationalTeam, @Nullable IdpResponseHandler<String> responseHandler) {
        if (favourites == null) {
            if (responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom("Couldn't try to add a followed " +
                        "national team, because user.favourites is null. Make sure " +
                        "Idp.user object has been correctly instantiated"));
            }
            return;
        }

        // Check if the team is favourite.
        // If the team is favourite, it cannot be unfollowed.
        // First, select another favourite team, then unfollow it after.
        String favNT = getFavouriteNationalTeam();
        if (favNT != null && favNT.equals(nationalTeam)) {
            Log.e(TAG, "Cannot unfollow the favourite team.");
            if (responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom("Cannot unfollow the favourite team."));
            }
            return;
        }

        favourites.unfollowNationalTeam(nationalTeam);

        pushFavouritesChangesToGigya(responseHandler);
    }
    /**
     * Remove/unsubscribe from an existing followed national team.
     * You cannot unfollow the favourite team.
     * @param nationalTeam - The id of the national team you want to unfollow.
     */
    public void unfollowNationalTeam(String nationalTeam) {
        unfollowNationalTeam(nationalTeam, null);
    }

    /**
     * Sets the nickname for the user in Gigya and locally too.
     * @param nickname - The new nickname you want to set.
     * @param responseHandler - the response handler called when the preference is applied
     */
    public void setNickname(String nickname, @Nullable final IdpResponseHandler<String> responseHandler) {
        IdpResponseHandler<String> updateUserModelCallback = new IdpResponseHandler<String>() {
            @Override
            public void onSuccess(String obj) {
                Idp.getSharedInstance().forceFetchCurrentUser(new IdpResponseHandler<GigyaApiResponse>() {
                    @Override
                    public void onSuccess(GigyaApiResponse obj) {
                        IdpUser user = Idp.getSharedInstance().getUser();
                        if (user == null) {
                            return;
                        }
                        // Only the nickname is copied into this instance; its other fields keep
                        // their earlier values.
                        IdpUser.this.nickname = user.nickname;

                        if(responseHandler != null) {
                            responseHandler.onSuccess(IdpUser.this.nickname);
                        }
                    }

                    @Override
                    public void onError(GigyaError error) {
                        if(responseHandler != null) {
                            responseHandler.onError(error);
                        }
                    }
                });
            }

            @Override
            public void onError(GigyaError error) {
                if(responseHandler != null) {
                    responseHandler.onError(error);
                }
            }
        };
        SetNicknameRequestModel requestModel = new SetNicknameRequestModel(nickname, updateUserModelCallback);
        new SetNicknameInteractor().execute(requestModel);
    }

    /**
     * Set the subscription to one of the subscriptions available to the user.
     * This method verifies if the subscription name is valid and retrieves the subscription category.
     * Subscription names can be: newsletters or sponsors.
     * @param subscriptionId - The name of the subscription: a newsletter, a sponsor or the string "Sponsors"
     * @param responseHandler - the response handler called when the preference is applied
     */
    public void subscribeTo(String subscriptionId, @Nullable IdpResponseHandler<Boolean> responseHandler) {
        optForSubscription(subscriptionId, responseHandler, true);
    }

    /**
     * Unsets the subscription to one of the subscriptions available to the user.
     * This method verifies if the subscription name is valid and retrieves the subscription category.
     * Subscription names can be: newsletters or sponsors.
     * @param subscriptionId - The name of the subscription: a newsletter, a sponsor or the string "Sponsors"
     * @param responseHandler - the response handler called when the preference is applied
     */
    public void unsubscribeFrom(String subscriptionId, @Nullable IdpResponseHandler<Boolean> responseHandler) {
        optForSubscription(subscriptionId, responseHandler, false);
    }

    /**
     * Any error from the category lookup reaches the caller as "This subscription name is not
     * valid", whatever its own message was.
     */
    private void optForSubscription(final String subscriptionId, final @Nullable IdpResponseHandler<Boolean> responseHandler, final Boolean isSubscribed) {
        computeSubscriptionCategory(subscriptionId, new IdpResponseHandler<IdpUserSubscriptions.SubscriptionCategory>() {
            @Override
            public void onSuccess(IdpUserSubscriptions.SubscriptionCategory subscriptionCategory) {
                switch (subscriptionCategory) {
                    case NEWSLETTER:
                        updateSubscriptionNewsletter(subscriptionId, responseHandler, isSubscribed);
                        break;
                    case SPONSOR:
                        updateSubscriptionSponsor(subscriptionId, responseHandler, isSubscribed);
                        break;
                    // Reached only if a category other than newsletter or sponsor comes back from
                    // the lookup.
                    default:
                        if(responseHandler != null) {
                            responseHandler.onError(GigyaError.errorFrom("Cannot fetch subscriptions from Gigya."));
                        }
                        break;
                }
            }

            @Override
            public void onError(GigyaError error) {
                if(responseHandler != null) {
                    responseHandler.onError(GigyaError.errorFrom("This subscription name is not valid"));
                }
            }
        });
    }

    /**
     * The handler is called directly, so it must not be null. "Sponsors" is a sponsor even when no
     * subscriptions are loaded, and "all" is always rejected. Newsletters are checked before
     * sponsors, so a name found in both is handled as a newsletter.
     */
    private void computeSubscriptionCategory(String subscriptionName, IdpResponseHandler<IdpUserSubscriptions.SubscriptionCategory> responseHandler) {
        if (subscriptionName.equals(KEY_SPONSORS_SUBSCRIPTION)) {
            responseHandler.onSuccess(IdpUserSubscriptions.SubscriptionCategory.SPONSOR);
        } else if (subscriptionName.equals(KEY_ALL_SPONSORS)) {
            responseHandler.onError(GigyaError.errorFrom("Cannot get subscription category of " + subscriptionName));
        } else if (subscriptions != null) {
            if (subscriptions.getNewsletters().containsKey(subscriptionName)) {
                responseHandler.onSuccess(IdpUserSubscriptions.SubscriptionCategory.NEWSLETTER);
            } else if (subscriptions.getSponsors().containsKey(subscriptionName)) {
                responseHandler.onSuccess(IdpUserSubscriptions.SubscriptionCategory.SPONSOR);
            } else {
                responseHandler.onError(GigyaError.errorFrom("This subscription name is not valid"));
            }
        } else {
            responseHandler.onError(GigyaError.errorFrom("This subscription name is not valid"));
        }
    }

    /**
     * Only the aggregate "Sponsors" id may subscribe; a single sponsor id may only be
     * unsubscribed. A false value with any id, including "Sponsors", goes through.
     */
    private void updateSubscriptionSponsor(final String sponsorName, final IdpResponseHandler<Boolean> responseHandler, final Boolean value) {
        // Can only unsubscribe to a specific sponsor, not add new ones.
        if (!sponsorName.equals(KEY_SPONSORS_SUBSCRIPTION) && value) {
            if(responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom("Could not subscribe to " + sponsorName));
            }
            return;
        }

        final UpdateCurrentUserParameters parameters = new UpdateCurrentUserParameters();

        // The "all" sponsor entry takes the new value; every other existing sponsor is set to false.
        if (subscriptions != null && subscriptions.getSponsors().size() > 0) {
            for (Map.Entry<String, IdpUserSubscriptions.Subscription> entry : subscriptions.getSponsors().entrySet()) {
                String newSponsorKey = entry.getKey();
                if (newSponsorKey.equals(KEY_ALL_SPONSORS)) {
                    parameters.setSponsorsSubscriptions(newSponsorKey, value);
                } else {
                    parameters.setSponsorsSubscriptions(newSponsorKey, false);
                }
            }
        } else {
            // No sponsors known: only the "all" entry is set.
            parameters.setSponsorsSubscriptions(KEY_ALL_SPONSORS, value);
        }

        // The flags see the id as given. For "a"=false only subscribeToAll=false is set. The
        // sponsors flag is touched only when the id is "Sponsors".
        updateSubscriptionFlags(parameters, sponsorName, value);

        Idp.getSharedInstance().updateCurrentUser(parameters, new IdpResponseHandler<GigyaAccount>() {
            @Override
            public void onSuccess(GigyaAccount obj) {
                Log.d(TAG, "Successfully updated subscription for " + sponsorName + " in Gigya");

                // The refetch is started before the handler runs and is not awaited, so the stored
                // subscriptions may still be the old ones.
                Idp.getSharedInstance().forceFetchCurrentUser(null);
                if(responseHandler != null) {
                    responseHandler.onSuccess(value);
                }
            }

            @Override
            public void onError(GigyaError error) {
                Log.e(TAG, "Error: Couldn't update subscription for " + sponsorName + " in Gigya");
                if(responseHandler != null) {
                    responseHandler.onError(error);
                }
            }
        });
    }

    private void updateSubscriptionNewsletter(final String subscriptionName, final IdpResponseHandler<Boolean> responseHandler, final Boolean value) {
        final UpdateCurrentUserParameters parameters = new UpdateCurrentUserParameters();
        // Only the named newsletter is written; other newsletters are left to the server's stored
        // values.
        parameters.setNewslettersSubscriptions(subscriptionName, value);

        updateSubscriptionFlags(parameters, subscriptionName, value);

        Idp.getSharedInstance().updateCurrentUser(parameters, new IdpResponseHandler<GigyaAccount>() {
            @Override
            public void onSuccess(GigyaAccount obj) {
                Log.d(TAG, "Successfully updated subscription for " + subscriptionName + " in Gigya");

                // The refetch is started before the handler runs and is not awaited, so the stored
                // subscriptions may still be the old ones.
                Idp.getSharedInstance().forceFetchCurrentUser(null);

                if(responseHandler != null) {
                    responseHandler.onSuccess(value);
                }
            }

            @Override
            public void onError(GigyaError error) {
                Log.e(TAG, "Error: Couldn't update subscription for " + subscriptionName + " in Gigya");
                if(responseHandler != null) {
                    responseHandler.onError(error);
                }
            }
        });
    }

    void updateSubscriptionFlags(UpdateCurrentUserParameters parameters, String subscriptionName, Boolean subscribedValue) {
        Map<String, Boolean> subscriptions = new HashMap<>();
        subscriptions.put(subscriptionName, subscribedValue);
        updateSubscriptionFlags(parameters, subscriptions);
    }

    /**
     * An empty map sets no flag. The sponsors flag is true only for Boolean.TRUE; a null value
     * gives false. A null value also does not count as false in the containsValue checks below.
     */
    void updateSubscriptionFlags(UpdateCurrentUserParameters parameters, Map<String, Boolean> newSubscriptions) {
        if (newSubscriptions.size() > 0) {
            // Always flag the "Sponsors" subscription, independent of the other computations.
            if (newSubscriptions.containsKey(KEY_SPONSORS_SUBSCRIPTION)) {
                parameters.setSubscribeToAllSponsors(Boolean.TRUE.equals(newSubscriptions.get(KEY_SPONSORS_SUBSCRIPTION)));
            }

            // If any of the newSubscriptions is false, the user is not subscribed to all.
            if (newSubscriptions.containsValue(false)) {
                parameters.setSubscribeToAll(false);
            } else {
                // Merge with the old subscriptions and flag only if all of them are true.
                Map<String, Boolean> oldSubscriptions = this.getSubscriptions();
                // When the user has no stored subscriptions, an all-true request leaves
                // subscribeToAll unset rather than setting it to true.
                if (oldSubscriptions != null && oldSubscriptions.size() > 0) {
                    oldSubscriptions.putAll(newSubscriptions);
                    parameters.setSubscribeToAll(!oldSubscriptions.containsValue(false));
                }
            }
        }
    }

    /**
     * Sets the country in Gigya and locally too.
     * @param newCountry - The FIFA code of the country you want to set
     * @param responseHandler - the response handler called when the preference is applied
     */
    public void setCountry(final String newCountry, final IdpResponseHandler<String> responseHandler) {
        isCountryAllowed(newCountry, new IdpResponseHandler<String>() {
            @Override
            public void onSuccess(String countryName) {
                UpdateCurrentUserParameters parameters = new UpdateCurrentUserParameters();
                parameters.setCountry(newCountry);

                Idp.getSharedInstance().updateCurrentUser(parameters, new IdpResponseHandler<GigyaAccount>() {
                    @Override
                    public void onSuccess(GigyaAccount obj) {
                        Log.d(TAG, "Successfully updated user country in Gigya");
                        Profile profile = obj.getProfile();
                        if (profile == null) {
                            return;
                        }
                        country = profile.getCountry();
                        if(responseHandler != null) {
                            responseHandler.onSuccess(country);
                        }
                    }

                    @Override
                    public void onError(GigyaError error) {
                        Log.e(TAG, "Error: Couldn't update user country to Gigya");
                        if(responseHandler != null) {
                            responseHandler.onError(error);
                        }
                    }
                });
            }

            @Override
            public void onError(GigyaError error) {
                Log.e(TAG, "code is invalid");
                if(responseHandler != null) {
                    responseHandler.onError(error);
                }
            }
        });
    }

    /**
     * Success is reported only after both the push and the refetch succeed. A failed refetch is
     * reported as an error even though the favourites were already pushed.
     */
    private void pushFavouritesChangesToGigya(final IdpResponseHandler<String> responseHandler) {
        if (favourites == null) {
            if (responseHandler != null) {
                responseHandler.onError(GigyaError.errorFrom(
                        "Make sure Idp.user object has been correctly instantiated"));
            }
            return;
        }

        favourites.pushFavouritesToGigya(new IdpResponseHandler<GigyaAccount>() {
            @Override
            public void onSuccess(GigyaAccount obj) {
                // retrieves new data from Gigya
                Idp.getSharedInstance().forceFetchCurrentUser(new IdpResponseHandler<GigyaApiResponse>() {
                    @Override
                    public void onSuccess(GigyaApiResponse obj) {
                        if(responseHandler != null) {
                            responseHandler.onSuccess("data updated successfully");
                        }
                    }

                    @Override
                    public void onError(GigyaError error) {
                        if (responseHandler != null) {
                            responseHandler.onError(error);
                        }
                    }
                });
            }

            @Override
            public void onError(GigyaError error) {
                if(responseHandler != null) {
                    responseHandler.onError(error);
                }
            }
        });
    }
}
