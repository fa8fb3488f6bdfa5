/*
 * Contract for receiving an error screen's result code and optional Intent data.
 */
package com.bradara.uefatv.commonui.shared.common

import android.content.Intent

interface ErrorResultHandler {
  fun onErrorResult(resultCode: Int, data: Intent?)
}
