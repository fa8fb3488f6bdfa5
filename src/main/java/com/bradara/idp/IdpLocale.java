package com.bradara.idp;

/**
 * One entry of the SDK's locales list: a locale code and the name of its language.
 */
public class IdpLocale {

    public final String locale;
    public final String language;

    public IdpLocale(String locale, String language) {
        this.locale = locale;
        this.language = language;
    }
}
