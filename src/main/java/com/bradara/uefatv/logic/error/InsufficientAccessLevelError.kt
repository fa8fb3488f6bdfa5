package com.bradara.uefatv.logic.error

/**
 * This exception indicates that the user dont have the needed entitlements to play content
 */
class InsufficientAccessLevelError : Throwable()
