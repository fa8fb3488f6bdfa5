/*
 * Tells whether an error came from a fragment or an activity, and ErrorModel shows go-back only
 * for FRAGMENT.
 */
package com.bradara.uefatv.commonui.shared.common

enum class ErrorSource {
  FRAGMENT, ACTIVITY
}
