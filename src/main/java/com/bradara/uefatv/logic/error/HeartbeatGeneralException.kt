package com.bradara.uefatv.logic.error

/**
 * This exception indicates that a general heartbeat error is happen
 */
class HeartbeatGeneralException : Throwable()
