/*
 * Sends analytics requests through the client, running the network call on the IO scheduler and
 * delivering results on the Android main thread.
 */
package com.bradara.uefatv.logic.dataaccess.analytics.repository

import com.bradara.uefatv.logic.dataaccess.analytics.client.MPDataClient
import com.bradara.uefatv.logic.dataaccess.analytics.provider.MPDataProvider

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class MPRepositoryImpl(
        private val mpDataProvider: MPDataProvider
) : MPRepository {

    /**
     * Created on first use and then reused for every call.
     */
    private val client: MPDataClient by lazy { mpDataProvider.createClient() }

    /**
     * subscribeOn moves the request off the main thread, and observeOn posts the result back to
     * it.
     */
    override fun collect(url: String): Single<ResponseBody> = client
            .collect(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

}
