package com.elrifen;

import android.app.Activity;
import android.view.View;

import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for the ElriFen client library's ElriFenClient (a profiling and interaction service
 * that no registry serves). An interface: idp's IdpElriFenEventFactory casts its own client type
 * to it. ElriFenClientFactory hands out the working stand-in.
 */
public interface ElriFenClient {

    String getProfileValue(String key);

    Collection<String> getProfileValues(String key);

    void addProfileValue(String key, String value);

    void addProfileValues(String key, Collection<String> values);

    void setProfileValue(String key, String value);

    void setProfileValues(String key, Collection<String> values);

    void setLocale(String locale);

    String getScreenName();

    String getProfileId();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    String getPrivacyLegislation();

    void setPrivacyLegislation(String privacyLegislation);

    Collection<String> getConsentedObjectives();

    void setConsentedObjectives(Collection<String> objectiveConstants);

    Collection<String> getRefusedObjectives();

    void setRefusedObjectives(Collection<String> objectiveConstants);

    void addConsentedObjective(String objectiveConstant);

    void addRefusedObjective(String objectiveConstant);

    View getView(String viewId);

    void createEvent(String eventId, Map<String, String> parameters);

    void createEvent(String eventId, Map<String, String> parameters, Runnable onEventProcessed);

    void createEvent(String eventId, Map<String, String> parameters, Activity triggeringObject);

    void createEvent(String eventId, Map<String, String> parameters, Activity triggeringObject, Runnable onEventProcessed);

    void createEventWithData(String eventId, Map<String, Object> data);

    void createEventWithData(String eventId, Map<String, Object> data, Runnable onEventProcessed);

    void createEventWithData(String eventId, Map<String, Object> data, Activity triggeringObject);

    void createEventWithData(String eventId, Map<String, Object> data, Activity triggeringObject, Runnable onEventProcessed);

    void updateProfile();

    void updateProfile(Runnable onProfileUpdated);

    Collection<Segment> getSegments();

    boolean hasSegment(String segmentId);

    Activity getActivity();

    void destroyPlugins();

    void registerPluginClass(Class<?> pluginClass);

    void registerPluginClass(Class<?> pluginClass, String interactionType);

    interface Segment {
        String getId();

        String getName();
    }
}
