/*
 * Marks an expired refresh token; carries no message or cause.
 */
package com.bradara.uefatv.logic.error

class RefreshTokenExpired : Exception()
