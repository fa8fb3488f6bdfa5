/*
 * Wraps ObservableField so it is set at construction and get() returns a non-null T through !!,
 * with dependencies passed straight to the superclass.
 */
package com.bradara.uefatv.logic.helper

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class NonNullObservableField<T : Any>(value: T, vararg dependencies: Observable) : ObservableField<T>(*dependencies) {
    init { 
        set(value)
    }

    override fun get(): T = super.get()!!

    override fun set(value: T) {
        super.set(value)
    }
}
