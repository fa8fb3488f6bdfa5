package com.bradara.idp.feature.elrifen_provider;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.elrifen.ElriFenClient;
import com.elrifen.ElriFenClientFactory;
import com.elrifen.plugin.events.AdvancedEvent;
import com.elrifen.plugin.events.ElriFenEventFactory;
import com.bradara.idp.Idp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Wraps a ElriFenClient. Every method that changes profile values, locale, privacy, consent,
 * events or profile updates calls setFanId first, so those calls carry the current fan id.
 * Getters, setEnabled, getView, destroyPlugins, registerPluginClass and publishAdvancedEvent do
 * not call it.
 */
public class IdpElriFenClient {

    /**
     * Replaced on every updateClient, so all methods act on the client from the latest call.
     */
    private ElriFenClient elriFenClient;

    public IdpElriFenClient(Activity activity) {
        updateClient(activity);
    }
    public IdpElriFenClient(Application application) {
        updateClient(application);
    }

    /**
     * Rebinds to the factory's client for this Activity. ElrifenProvider calls this on every
     * getInstance after the first.
     */
    public void updateClient(Activity activity) {
        elriFenClient = ElriFenClientFactory.getInstance(activity);
    }

    /**
     * Same as the Activity variant, but bound to an Application.
     */
    public void updateClient(Application application) {
        elriFenClient = ElriFenClientFactory.getInstance(application);

    }

    /**
     * Returns a single value of the currently active profile for the specified profile property.
     * @param key identifier of a profile property for the requested value.
     * @return string representation of the first value found for the specified identifier from the currently active profile.
     */
    public String getProfileValue(String key) {
        return elriFenClient.getProfileValue(key);
    }


    /**
     * Returns a collection of values of the currently active profile for the specified profile property.
     * @param key identifier of a profile property for the requested values.
     * @return collection of string representations found for the specified identifier from the currently active profile.
     */
    public Collection<String> getProfileValues(String key) {
        return elriFenClient.getProfileValues(key);
    }

    /**
     * Adds a single value to the currently active profile for the specified profile property.
     * @param key identifier of a profile property for the given value.
     * @param value string representation of the value to add to the specified identifier from the
     * profile. If a value exists for the pair, it will be overwritten.
     */
    public void addProfileValue(String key, String value) {
        // The fan id is written before the value, so the profile already holds idp_UID and
        // mobile_temp_account when this value is added.
        setFanId();
        elriFenClient.addProfileValue(key, value);
    }

    /**
     * Adds a set of values to the currently active profile for the specified profile property.
     * @param key identifier of a profile property for the given values.
     * @param values collection of string representations of the values to add to the specified
     * identifier from the profile. If values exist for the pair, they will be overwritten.
     */
    public void addProfileValues(String key, Collection<String> values) {
        setFanId();
        elriFenClient.addProfileValues(key,values);
    }

    /**
     * Sets a single value of the currently active profile for the specified market property.
     * @param key identifier of a market property for the given value.
     * @param value string representation of the value to set in the specified identifier from the
     * profile. If a value exists for the pair, it will be overwritten.
     */
    public void setProfileValue(String key, String value) {
        setFanId();
        elriFenClient.setProfileValue(key, value);
    }

    /**
     * Sets a set of values of the currently active profile for the specified market property.
     * @param key identifier of a market property for the given values.
     * @param values collection of string representations of the values to set in the specified
     * identifier from the profile. If values exist for the pair, they will be overwritten.
     */
    public void setProfileValues(String key, Collection<String> values) {
        setFanId();
        elriFenClient.setProfileValues(key,values);
    }

    /**
     * The locale is an important aspect as it allows to start profiling users as early as possible.
     * Valid locales are an iso country code, and language code separated by a dash (e.g. en-us). If one of
     * the codes exists in their iso three letter code equivalent, that variant will be used (e.g.
     * eng for en). When the value is present it has the effect of appending the ,locale" (all
     * lowercase) profile property to the ElriFen cookie (if the ElriFen cookie exists). Allowing
     * profiling to start as early in the process as possible.
     * @param locale string representation of the locale for this app/user.
     */
    public void setLocale(String locale) {
        // Also stamps the fan id, although only the locale is passed on.
        setFanId();
        elriFenClient.setLocale(locale);
    }

    /**
     * The screen name the current user is visiting. This could be a User Interface (UI) or content
     * section. It is important to use a consistent approach when assigning screen name values
     * across all apps in order to provide reliable business intelligence and reporting.
     * @return Simple string value representing the current screen name or null, if the screen name was not set in this ElriFenClient
     */
    public String getScreenName() {
        return elriFenClient.getScreenName();
    }

    /**
     * Reads pass straight through without calling setFanId.
     */
    public String getProfileId() {
        return elriFenClient.getProfileId();
    }

    public boolean isEnabled() {
        return elriFenClient.isEnabled();
    }

    public void setEnabled(boolean enabled) {
        // Does not call setFanId, unlike the privacy and consent setters.
        elriFenClient.setEnabled(enabled);
    }

    public String getPrivacyLegislation() {
        return elriFenClient.getPrivacyLegislation();
    }

    public void setPrivacyLegislation(String privacyLegislation) {
        // Privacy and consent setters stamp the fan id the same way profile writes do.
        setFanId();
        elriFenClient.setPrivacyLegislation(privacyLegislation);
    }

    public Collection<String> getConsentedObjectives() {
        return elriFenClient.getConsentedObjectives();
    }

    public void setConsentedObjectives(Collection<String> objectiveConstants) {
        setFanId();
        elriFenClient.setConsentedObjectives(objectiveConstants);
    }

    public Collection<String> getRefusedObjectives() {
        return elriFenClient.getRefusedObjectives();
    }

    public void setRefusedObjectives(Collection<String> objectiveConstants) {
        setFanId();
        elriFenClient.setRefusedObjectives(objectiveConstants);
    }

    public void addConsentedObjective(String objectiveConstant) {
        setFanId();
        elriFenClient.addConsentedObjective(objectiveConstant);
    }

    public void addRefusedObjective(String objectiveConstant) {
        setFanId();
        elriFenClient.addRefusedObjective(objectiveConstant);
    }

    /**
     * Get a pointer to a view that could as a result of an interaction. Interactions might select a view from the view hierarchy,
     * or create a new view that is rendered with content from a dialogue. If no view with the specified id exists, null will be returned.
     * @param viewId the identifier of the view that is requested.
     * @return a pointer to a view that could be useed to verify completion of an interaction.
     */
    public View getView(String viewId) {
        return elriFenClient.getView(viewId);
    }

    /**
     * Creates an event with the the specified eventId and parameters in the context of the current profile. The event is added to the current queue of events.
     * @param eventId identifier of the event to create. The event identifier must not be null or empty. If it is null
     * or empty, then no event will be created.
     * @param parameters parameters used by the event.
     */
    public void createEvent(String eventId, Map<String, String> parameters) {
        // The fan id is set before the event is queued, so the event is created against a profile
        // that already holds it.
        setFanId();
        elriFenClient.createEvent(eventId, parameters);
    }

    /**
     * Creates an event with the the specified eventId and parameters in the context of the current profile. The event is added to the current queue of events. After the
     * event was processed, the onEventProcessed runnable is executed.
     * @param eventId identifier of the event to create. The event identifier must not be null or empty. If it is null
     * or empty, then no event will be created.
     * @param parameters parameters used by the event.
     * @param onEventProcessed runnable that will be executed once the event has been processed. If no update is needed, this can be null..
     */
    public void createEvent(String eventId, Map<String, String> parameters, Runnable onEventProcessed) {
        setFanId();
        elriFenClient.createEvent(eventId, parameters, onEventProcessed);
    }

    /**
     * Creates an event with the the specified eventId and data object in the context of the current profile. The event is added to the current queue of events.
     * Optionally the data object can be added as parameter. Either information or the type of data object can be used to determine which interaction
     * to play for the given event.
     * @param eventId identifier of the event to create. The event identifier must not be null or empty. If it is null
     * or empty, then no event will be created.
     * @param data object of arbitrary type .
     */
    public void createEventWithData(String eventId, Map<String, Object> data) {
        setFanId();
        elriFenClient.createEventWithData(eventId, data);
    }

    /**
     * Creates an event with the the specified eventId and data object in the context of the current profile. The event is added to the current queue of events.
     * Optionally the data object can be added as parameter. Either information or the type of data object can be used to determine which interaction
     * to play for the given event. After the event was processed, the onEventProcessed runnable is executed.
     * @param eventId identifier of the event to create. The event identifier must not be null or empty. If it is null
     * or empty, then no event will be created.
     * @param data object of arbitrary type.
     * @param onEventProcessed runnable that will be executed once the event has been processed. If no update is needed, this can be null..
     */
    public void createEventWithData(String eventId, Map<String, Object> data, Runnable onEventProcessed) {
        setFanId();
        elriFenClient.createEventWithData(eventId, data, onEventProcessed);
    }

    /**
     * Method used to create an interaction.
     * @param eventId identifier of the event to trigger.
     * @param parameters parameters to use.
     * @param triggeringObject - Object triggering the event.
     * @param onEventProcessed runnable that will be executed once the event has been processed. If no update is needed, this can be null..
     */
    public void createEvent(String eventId, Map<String, String> parameters, Activity triggeringObject, Runnable onEventProcessed) {
        setFanId();
        elriFenClient.createEvent(eventId, parameters, triggeringObject, onEventProcessed);
    }

    /**
     * Method used to create an interaction.
     * @param eventId identifier of the event to trigger.
     * @param parameters parameters to use.
     * @param triggeringObject - Object triggering the event.
     */
    public void createEvent(String eventId, Map<String, String> parameters, Activity triggeringObject) {
        setFanId();
        elriFenClient.createEvent(eventId, parameters, triggeringObject);
    }

    /**
     * Method used to create an interaction.
     * @param eventId identifier of the event to trigger.
     * @param data additional data when using object based event.
     * @param triggeringObject - Object triggering the event.
     */
    public void createEventWithData(String eventId, Map<String, Object> data, Activity triggeringObject) {
        setFanId();
        elriFenClient.createEventWithData(eventId, data, triggeringObject);
    }

    /**
     * Method used to create an interaction. After the event was processed, the onEventProcessed runnable is executed.
     * @param eventId identifier of the event to trigger.
     * @param data additional data when using object based event.
     * @param triggeringObject - Object triggering the event.
     * @param onEventProcessed runnable that will be executed once the event has been processed. If no update is needed, this can be null..
     */
    public void createEventWithData(String eventId, Map<String, Object> data, Activity triggeringObject, Runnable onEventProcessed) {
        setFanId();
        elriFenClient.createEventWithData(eventId, data, triggeringObject, onEventProcessed);
    }

    /**
     * Update the profile to ElriFen. If no pending updates exist, no profile update will be triggered.
     */
    public void updateProfile() {
        setFanId();
        elriFenClient.updateProfile();
    }

    /**
     * Update the profile to ElriFen. If no pending updates exist, no profile update will be triggered. After the update was processed, the onProfileUpdated runnable is executed.
     * @param onProfileUpdated the runnable to execute after the update was processed.
     */
    public void updateProfile(Runnable onProfileUpdated) {
        setFanId();
        elriFenClient.updateProfile(onProfileUpdated);
    }

    /**
     * Provides access to the current segments for the profile.
     * @return collection of segments
     */
    public Collection<Segment> getSegments() {
        // Builds a new ArrayList of IdpElriFenSegment from each segment's id and name. Changing
        // the returned collection does not affect the client, and it is empty when the client
        // reports no segments.
        Collection<Segment> segments = new ArrayList<>();
        Collection<ElriFenClient.Segment> elriFenClientSegments = elriFenClient.getSegments();
        for(ElriFenClient.Segment segment : elriFenClientSegments) {
            segments.add(new IdpElriFenSegment(segment.getId(), segment.getName()));
        }
        return segments;
    }

    /**
     * Provides access to check if the user belongs to a certain segment.
     * @param segmentId the segment that you want to check.
     * @return true if the user belongs to the segment, and false if not.
     */
    public boolean hasSegment(String segmentId) {
        return elriFenClient.hasSegment(segmentId);
    }

    /**
     * Get the activity associated with the client, can be null if no valid Activity is found.
     * @return either the associated 'Activity' or null.
     */
    public Activity getActivity() {
        return elriFenClient.getActivity();
    }

    /**
     * Destroy the plugins associated with this client. Can be called to avoid memory leaks/
     */
    public void destroyPlugins() {
        // Acts only on the client from the latest updateClient.
        elriFenClient.destroyPlugins();
    }

    /**
     * Register a plugin class for the specified inteactionType with the interaction engine. Specific interaction types can be
     * provided by creating a custom Plugin implementation.
     * @param pluginClass class of the plugin to register with the engine.
     */

    public void registerPluginClass(Class<? extends Plugin> pluginClass) {
        // The raw cast lets a class bounded by this file's Plugin interface be passed to the
        // library's registration method; the generic bound is not carried over.
        elriFenClient.registerPluginClass((Class) pluginClass);
    }


    /**
     * Register a plugin class for the specified inteactionType with the interaction engine. Specific interaction types can be
     * provided by creating a custom Plugin implementation.
     * @param pluginClass class of the plugin to register with the engine.
     * @param interactionType identifier of the interaction type to map.
     */
    public void registerPluginClass(Class<? extends Plugin> pluginClass, String interactionType) {
        // Same cast as the single-argument variant, with the class mapped to interactionType.
        elriFenClient.registerPluginClass((Class) pluginClass, interactionType);
    }

    /**
     * Writes the current fan id as idp_UID, then writes mobile_temp_account as the text "TRUE" or
     * "FALSE" rather than a boolean. The prefix test is case-sensitive: "X-42" gives "TRUE" and
     * "x-42" gives "FALSE". Every wrapped write therefore sends two profile values before its own.
     */
    private void setFanId() {

        String fanId = Idp.getSharedInstance().getFanId();
        elriFenClient.setProfileValue("idp_UID",fanId);

        if(fanId.startsWith("X-")){
            elriFenClient.setProfileValue("mobile_temp_account","TRUE");
        } else {
            elriFenClient.setProfileValue("mobile_temp_account","FALSE");
        }

    }

    /**
     * Unlike createEvent, this does not call setFanId. It publishes through the event factory for
     * the client set by the latest updateClient.
     */
    public void publishAdvancedEvent(String eventName) {
        ElriFenEventFactory.getInstance(elriFenClient).publish(new AdvancedEvent(eventName));
    }

    public void publishAdvancedEvent(String eventName, List<String> params) {
        ElriFenEventFactory.getInstance(elriFenClient).publish(new AdvancedEvent(eventName, params));
    }

    /**
     * Connection, Segment, InteractionContext and Plugin are this wrapper's own types. getSegments
     * converts library segments into Segment, and registerPluginClass accepts only Plugin classes.
     */
    public interface Connection {
        String getId();        // identifier of the connection.
        Map<String,List<String>> getParameters();  // optional parameters.
    }

    public interface Segment {
        String getId();
        String getName();
    }

    public interface InteractionContext {

        String getName();
        String getInteractionTypeId();
        String getPositionName();
        String getPositionIdentifier();
        String getDialogueName();
        String getDialogueId();
        String getInteractionId();
        String getPluginType();

        View getView(); // used for full screen.
        Map<String,List<String>> getParameters();
        Connection getConnection(String channel);

    }

    public interface Plugin {
        /**
         * The client parameter is this wrapper type, not the underlying ElriFenClient.
         */
        void init(IdpElriFenClient client, InteractionContext interactionContext);
        void onLoad();  // called when the config was received and it is time to load the interaction
        void onDestroy();
    }
}
