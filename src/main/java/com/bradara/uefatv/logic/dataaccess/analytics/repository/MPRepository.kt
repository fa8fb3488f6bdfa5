/*
 * Abstracts sending an analytics request to a URL and returning the response body.
 */
package com.bradara.uefatv.logic.dataaccess.analytics.repository

import io.reactivex.Single

import okhttp3.ResponseBody

interface MPRepository {

    fun collect(url: String): Single<ResponseBody>

}
