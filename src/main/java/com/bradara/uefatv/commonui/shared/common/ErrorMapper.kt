/*
 * Classifies throwables into ErrorType values that select the error screen shown.
 */
package com.bradara.uefatv.commonui.shared.common

interface ErrorMapper {

    fun throwableToErrorType(throwable: Throwable): ErrorType
}
