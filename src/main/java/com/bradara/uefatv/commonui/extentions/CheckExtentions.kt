/*
 * Casts any receiver to the reified type T and returns null when the cast fails.
 */
package com.bradara.uefatv.commonui.extentions

inline fun <reified  T> Any.checkItemIs(): T? = this as? T
