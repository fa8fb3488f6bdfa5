/*
 * Lists the features whose flags FeatureToggler can read and set.
 */
package com.bradara.idp.featureToggler;

public enum IdpFeature {
    saveUserCredential
}
