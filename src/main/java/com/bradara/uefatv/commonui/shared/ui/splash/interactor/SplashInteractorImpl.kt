/*
 * Implements the splash operations by delegating each one to a single collaborator. The async job
 * manager does the loading, the auth repository handles the token, and the connectivity manager
 * reports network state.
 */
package com.bradara.uefatv.commonui.shared.ui.splash.interactor

import com.bradara.uefatv.commonui.base.BaseInteractor
import com.bradara.uefatv.logic.asyncjob.AsyncJobManager
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.manager.connectivity.NetworkConnectivityManager

import io.reactivex.Completable

class SplashInteractorImpl(
        private val asyncJobManager: AsyncJobManager,
        private val authDataRepository: AuthDataRepository,
        private val networkConnectivityManager: NetworkConnectivityManager
) : BaseInteractor(), SplashInteractor {

    /**
     * Completes once the job manager's executeAll completes.
     */
    override fun loadData() = asyncJobManager.executeAll()

    /**
     * An expired token is handled by the auth repository's logout call.
     */
    override fun refreshExpiredToken() = authDataRepository.logoutGigya()

    override fun isConnected() = networkConnectivityManager.isConnected()

}
