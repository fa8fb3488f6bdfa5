/*
 * Enum with the two constants ucl and uel and nothing else.
 */
package com.bradara.idp;

public enum IdpCompetition {
    ucl, uel
}
