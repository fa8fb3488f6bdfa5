/*
 * Request code tagging error-screen launches and their returned results.
 */
package com.bradara.uefatv.commonui.shared.common

class ErrorHandler {
    companion object {
        const val REQUEST_CODE_ERROR_SCREEN = 100
    }
}
