/*
 * User-journey steps recorded in order to detect abandoned logins.
 */
package com.bradara.idp.analytics;

public enum BehaviourEvent {
    webviewOpened,
    webviewClosed,
    userLogin
}
