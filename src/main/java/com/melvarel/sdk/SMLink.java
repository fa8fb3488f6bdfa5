package com.melvarel.sdk;

/**
 * A link of an in-app content: a button with its label, action and value.
 */
public class SMLink extends SMNotificationButton {
}
