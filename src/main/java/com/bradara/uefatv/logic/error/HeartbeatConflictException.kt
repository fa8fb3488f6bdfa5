package com.bradara.uefatv.logic.error

/**
 * This exception indicates that the heartbeat reported a conflict
 */
class HeartbeatConflictException : Throwable()
