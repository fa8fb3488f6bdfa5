/*
 * Applies a per-element operation to the Iterable emitted by a Single and collects the results
 * back into a Single of List, flattening with flatMapSingleIterable and ending with toList; an
 * empty iterable gives an empty list.
 */
package com.bradara.uefatv.logic.extensions

import io.reactivex.Observable
import io.reactivex.Single

fun <IN, OUT> Single<out Iterable<IN>>.flatMapEachInSingleList(unit: (IN) -> Single<OUT>): Single<List<OUT>> {
    // flatMapSingle runs the inner Singles concurrently, so results follow completion order, not
    // input order; concatMapEager below keeps input order.
    return this.flatMapSingleIterable().flatMapSingle { unit(it) }.toList()
}

fun <IN, OUT> Single<out Iterable<IN>>.concatMapEagerEachInSingleList(unit: (IN) -> Observable<OUT>): Single<List<OUT>> {
    return this.flatMapSingleIterable().concatMapEager { unit(it) }.toList()
}

fun <IN, OUT> Single<out Iterable<IN>>.mapEachInSingleList(unit: (IN) -> OUT?): Single<List<OUT>> {
    // A null result from unit throws at the !!, which fails the returned Single.
    return this.flatMapSingleIterable().map { unit(it)!! }.toList()
}

fun <IN> Single<out Iterable<IN>>.filterEachInSingleList(unit: (IN) -> Boolean): Single<List<IN>> {
    return this.flatMapSingleIterable().filter { unit(it) }.toList()
}

fun <T> Single<out Iterable<T>>.doOnEachInSingleList(unit: (T) -> Unit): Single<List<T>> {
    return this.flatMapSingleIterable().doOnNext { unit(it) }.toList()
}

fun <T> Single<out Iterable<T>>.flatMapSingleIterable(): Observable<T> {
    return this.toObservable().flatMapIterable { it }
}
