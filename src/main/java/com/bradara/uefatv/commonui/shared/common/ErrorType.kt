/*
 * Error categories, and ErrorModel hides retry for GEO_BLOCK.
 */
package com.bradara.uefatv.commonui.shared.common

enum class ErrorType {

  NETWORK, ACCESS_LEVEL, CONFLICT, GEO_BLOCK, GENERAL
}
