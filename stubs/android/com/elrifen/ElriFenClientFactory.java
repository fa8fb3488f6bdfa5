package com.elrifen;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the ElriFen client library's ElriFenClientFactory (a profiling and interaction
 * service that no registry serves). This plain replacement talks to no server. Its clients share
 * one profile per process, kept in memory: profile values, locale, privacy legislation, consented
 * and refused objectives, the enabled flag and the registered plugin classes. Events are logged
 * and their runnables run on the main looper; a disabled client or an empty event id creates no
 * event. With no server there are no segments, interactions or views to answer.
 */
public final class ElriFenClientFactory {

    private static final String TAG = "ElriFen";
    private static final Profile PROFILE = new Profile();

    private ElriFenClientFactory() {
    }

    public static ElriFenClient getInstance(Activity activity) {
        return new Client(activity);
    }

    public static ElriFenClient getInstance(Application application) {
        return new Client(null);
    }

    private static final class Profile {
        final String profileId = UUID.randomUUID().toString();
        final Map<String, List<String>> values = new HashMap<>();
        final Collection<String> consented = new LinkedHashSet<>();
        final Collection<String> refused = new LinkedHashSet<>();
        final Map<String, Class<?>> plugins = new HashMap<>();
        String locale;
        String privacyLegislation;
        boolean enabled = true;
    }

    /** One client per Activity or Application; all of them act on the shared profile. */
    private static final class Client implements ElriFenClient {

        private final Activity activity;
        private final Handler main = new Handler(Looper.getMainLooper());

        Client(Activity activity) {
            this.activity = activity;
        }

        @Override
        public String getProfileValue(String key) {
            synchronized (PROFILE) {
                List<String> values = PROFILE.values.get(key);
                return values == null || values.isEmpty() ? null : values.get(0);
            }
        }

        @Override
        public Collection<String> getProfileValues(String key) {
            synchronized (PROFILE) {
                List<String> values = PROFILE.values.get(key);
                return values == null ? new ArrayList<>() : new ArrayList<>(values);
            }
        }

        @Override
        public void addProfileValue(String key, String value) {
            addProfileValues(key, Collections.singletonList(value));
        }

        @Override
        public void addProfileValues(String key, Collection<String> values) {
            synchronized (PROFILE) {
                List<String> current = PROFILE.values.get(key);
                if (current == null) {
                    current = new ArrayList<>();
                    PROFILE.values.put(key, current);
                }
                for (String value : values) {
                    if (!current.contains(value)) {
                        current.add(value);
                    }
                }
            }
        }

        @Override
        public void setProfileValue(String key, String value) {
            setProfileValues(key, Collections.singletonList(value));
        }

        @Override
        public void setProfileValues(String key, Collection<String> values) {
            synchronized (PROFILE) {
                PROFILE.values.put(key, new ArrayList<>(values));
            }
        }

        @Override
        public void setLocale(String locale) {
            synchronized (PROFILE) {
                PROFILE.locale = locale;
            }
        }

        /** No member the app calls names a screen, so there is none. */
        @Override
        public String getScreenName() {
            return null;
        }

        @Override
        public String getProfileId() {
            return PROFILE.profileId;
        }

        @Override
        public boolean isEnabled() {
            synchronized (PROFILE) {
                return PROFILE.enabled;
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            synchronized (PROFILE) {
                PROFILE.enabled = enabled;
            }
        }

        @Override
        public String getPrivacyLegislation() {
            synchronized (PROFILE) {
                return PROFILE.privacyLegislation;
            }
        }

        @Override
        public void setPrivacyLegislation(String privacyLegislation) {
            synchronized (PROFILE) {
                PROFILE.privacyLegislation = privacyLegislation;
            }
        }

        @Override
        public Collection<String> getConsentedObjectives() {
            synchronized (PROFILE) {
                return new ArrayList<>(PROFILE.consented);
            }
        }

        @Override
        public void setConsentedObjectives(Collection<String> objectiveConstants) {
            synchronized (PROFILE) {
                PROFILE.consented.clear();
                PROFILE.consented.addAll(objectiveConstants);
                PROFILE.refused.removeAll(objectiveConstants);
            }
        }

        @Override
        public Collection<String> getRefusedObjectives() {
            synchronized (PROFILE) {
                return new ArrayList<>(PROFILE.refused);
            }
        }

        @Override
        public void setRefusedObjectives(Collection<String> objectiveConstants) {
            synchronized (PROFILE) {
                PROFILE.refused.clear();
                PROFILE.refused.addAll(objectiveConstants);
                PROFILE.consented.removeAll(objectiveConstants);
            }
        }

        @Override
        public void addConsentedObjective(String objectiveConstant) {
            synchronized (PROFILE) {
                PROFILE.consented.add(objectiveConstant);
                PROFILE.refused.remove(objectiveConstant);
            }
        }

        @Override
        public void addRefusedObjective(String objectiveConstant) {
            synchronized (PROFILE) {
                PROFILE.refused.add(objectiveConstant);
                PROFILE.consented.remove(objectiveConstant);
            }
        }

        @Override
        public View getView(String viewId) {
            return null;
        }

        @Override
        public void createEvent(String eventId, Map<String, String> parameters) {
            event(eventId, parameters, null);
        }

        @Override
        public void createEvent(String eventId, Map<String, String> parameters, Runnable onEventProcessed) {
            event(eventId, parameters, onEventProcessed);
        }

        @Override
        public void createEvent(String eventId, Map<String, String> parameters, Activity triggeringObject) {
            event(eventId, parameters, null);
        }

        @Override
        public void createEvent(String eventId, Map<String, String> parameters, Activity triggeringObject, Runnable onEventProcessed) {
            event(eventId, parameters, onEventProcessed);
        }

        @Override
        public void createEventWithData(String eventId, Map<String, Object> data) {
            event(eventId, data, null);
        }

        @Override
        public void createEventWithData(String eventId, Map<String, Object> data, Runnable onEventProcessed) {
            event(eventId, data, onEventProcessed);
        }

        @Override
        public void createEventWithData(String eventId, Map<String, Object> data, Activity triggeringObject) {
            event(eventId, data, null);
        }

        @Override
        public void createEventWithData(String eventId, Map<String, Object> data, Activity triggeringObject, Runnable onEventProcessed) {
            event(eventId, data, onEventProcessed);
        }

        private void event(String eventId, Map<String, ?> parameters, Runnable onEventProcessed) {
            if (eventId == null || eventId.isEmpty() || !isEnabled()) {
                return;
            }
            Log.d(TAG, "event " + eventId + " " + parameters + " for profile " + PROFILE.profileId);
            if (onEventProcessed != null) {
                main.post(onEventProcessed);
            }
        }

        @Override
        public void updateProfile() {
            updateProfile(null);
        }

        @Override
        public void updateProfile(Runnable onProfileUpdated) {
            synchronized (PROFILE) {
                Log.d(TAG, "profile " + PROFILE.profileId + " " + PROFILE.values + " locale " + PROFILE.locale);
            }
            if (onProfileUpdated != null) {
                main.post(onProfileUpdated);
            }
        }

        @Override
        public Collection<Segment> getSegments() {
            return new ArrayList<>();
        }

        @Override
        public boolean hasSegment(String segmentId) {
            return false;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        /** The stand-in plays no interaction, so no plugin instance exists to destroy. */
        @Override
        public void destroyPlugins() {
        }

        @Override
        public void registerPluginClass(Class<?> pluginClass) {
            registerPluginClass(pluginClass, pluginClass.getName());
        }

        @Override
        public void registerPluginClass(Class<?> pluginClass, String interactionType) {
            synchronized (PROFILE) {
                PROFILE.plugins.put(interactionType, pluginClass);
            }
        }
    }
}
