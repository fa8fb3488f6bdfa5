package com.bradara.uefatv.logic.error

/**
 * This exception indicates that the user tried to access a restricted content by geo configuration
 */
class GeoBlockedContentException : Throwable()
