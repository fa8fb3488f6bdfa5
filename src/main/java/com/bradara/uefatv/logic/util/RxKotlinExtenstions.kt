package com.bradara.uefatv.logic.util

import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Adds this disposable to the given bag, so it gets disposed together with the bag.
 */
fun Disposable.disposedBy(bag: CompositeDisposable) {
    // The disposable is released when the bag is cleared or disposed. If the bag is already
    // disposed, add disposes it at once.
    bag.add(this)
}

// Subscribes upstream on the IO scheduler and observes results on the main thread.
fun <T> applySchedulers(): ObservableTransformer<T, T> = ObservableTransformer {
    it.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * The source runs on the IO scheduler, while downstream callbacks run on the Android main thread.
 */
fun <T> applyMaybeSchedulers(): MaybeTransformer<T, T> = MaybeTransformer {
    it.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun applyCompletableSchedulers(): CompletableTransformer = CompletableTransformer {
    it.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Same split as above: subscription work on IO, onSuccess and onError on the main thread.
 */
fun <T> applySingleSchedulers(): SingleTransformer<T, T> = SingleTransformer {
    it.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
