/*
 * Choice returned by the error screen; only RETRY triggers a retry.
 */
package com.bradara.uefatv.commonui.shared.common

enum class ErrorAction {
    RETRY,
    GO_BACK
}
