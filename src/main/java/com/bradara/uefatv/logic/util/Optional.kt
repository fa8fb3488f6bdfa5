package com.bradara.uefatv.logic.util

/**
 * This is needed to wrap objects in instances with type consistency.
 * Specially for null pointer exceptions during pipe sequence.
 */
class Optional<T>(val value: T?) {
    companion object {
        /**
         * Wraps the value as it is, with no null check: a null stays null inside.
         */
        fun <T> ofNullable(value: T?): Optional<T> {
            return Optional(value)
        }
    }
}
