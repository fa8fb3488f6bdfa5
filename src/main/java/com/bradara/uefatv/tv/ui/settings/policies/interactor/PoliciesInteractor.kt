/*
 * Contract for fetching the terms and privacy policy URLs as single-value asynchronous streams.
 */
package com.bradara.uefatv.tv.ui.settings.policies.interactor

import io.reactivex.Single

interface PoliciesInteractor {
    fun getTnCUrl(): Single<String>
    fun getPPUrl(): Single<String>
}
