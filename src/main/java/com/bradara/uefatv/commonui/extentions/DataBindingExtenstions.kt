/*
 * Registers a lambda as a property-changed callback on an Observable, casting the notifying
 * observable back to the receiver's type T before calling it.
 */
package com.bradara.uefatv.commonui.extentions

import androidx.databinding.Observable

inline fun <T: Observable> T.addOnPropertyChanged(crossinline callback: (T) -> Unit) {
    addOnPropertyChangedCallback(
        object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                callback(observable as T)
            }
        }
    )
}
