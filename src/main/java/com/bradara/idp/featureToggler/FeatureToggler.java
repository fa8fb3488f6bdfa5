/*
 * Keeps on/off switches for IdpFeature values in static fields, so one setting holds for the whole
 * process; enableFeature and disableFeature write through setFeatureFlag, and isEnabled reads the
 * value back.
 */
package com.bradara.idp.featureToggler;

public class FeatureToggler {
    /**
     * Starts disabled until enableFeature is called for saveUserCredential.
     */
    private static boolean SAVE_USER_CREDENTIAL = false;

    public static boolean isEnabled(IdpFeature feature) {
        switch (feature) {
            case saveUserCredential:
                return SAVE_USER_CREDENTIAL;
        }
        // Any feature without a case in the switch reports disabled.
        return false;
    }
    public static void enableFeature(IdpFeature feature) {
        setFeatureFlag(feature, true);
    }
    public static void disableFeature(IdpFeature feature) {
        setFeatureFlag(feature, false);
    }
    private static void setFeatureFlag(IdpFeature feature, boolean value) {
        switch (feature) {
            case saveUserCredential:
                SAVE_USER_CREDENTIAL = value;
                break;
        }
    }
}
