/*
 * Generic helpers: null-guarded calls over two or three values, a random pick from an IntRange,
 * adding a Disposable to a CompositeDisposable, and a runtime-checked cast.
 */
package com.bradara.uefatv.logic.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Random

fun <T1 : Any, T2 : Any, R : Any> ifNotNull(value1: T1?, value2: T2?, block: (T1, T2) -> R?): R? {
    return if (value1 != null && value2 != null) {
        block(value1, value2)
    } else null
}

fun <T1 : Any, T2 : Any, T3 : Any, R : Any> ifNotNull(value1: T1?, value2: T2?, value3: T3?, block: (T1, T2, T3) -> R?): R? {
    return if (value1 != null && value2 != null && value3 != null) {
        block(value1, value2, value3)
    } else null
}

fun IntRange.random(): Int {
    // Adds one because the nextInt bound is exclusive: for 3..5, nextInt(3) gives 0 to 2, shifted
    // to 3 to 5.
    return Random().nextInt((endInclusive + 1) - start) + start
}

fun Disposable.disposedBy(bag: CompositeDisposable) {
    bag.add(this)
}

inline fun <reified T> Any.checkItemIs(): T { return this as T }
