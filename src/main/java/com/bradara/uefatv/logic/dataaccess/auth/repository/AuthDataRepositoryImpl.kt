/*
 * Manages the app's sign-in state by combining a guest session from the auth backend with an
 * optional user login through the IdP and Gigya SDKs. Credentials are kept in StorageManager. When
 * none can be read, loadAuth creates a guest login and stores it, so most reads of the auth token
 * also make sure a session exists. The IdP event listener reacts to Gigya logins by exchanging a
 * Gigya JWT for a backend login. It reacts to logouts by falling back to a new guest session.
 * Subjects carry the shared state (SDK readiness, current Gigya user, loading flag, logout events
 * and refresh-token expiry) to observers, and initLoginManagerSdks must run before the SDK-backed
 * calls are used.
 */
package com.bradara.uefatv.logic.dataaccess.auth.repository

import android.app.Application
import android.content.Context
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.bradara.idp.Idp
import com.bradara.idp.IdpEventListener
import com.bradara.idp.IdpResponseHandler
import com.bradara.uefatv.logic.R
import com.bradara.uefatv.logic.dataaccess.auth.LoadingIndicatorActivityStarter
import com.bradara.uefatv.logic.dataaccess.auth.client.AuthDataClient
import com.bradara.uefatv.logic.dataaccess.auth.model.AuthenticationResponse
import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaProfile
import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaUser
import com.bradara.uefatv.logic.dataaccess.auth.model.TokenRequest
import com.bradara.uefatv.logic.dataaccess.auth.provider.AuthDataProvider
import com.bradara.uefatv.logic.dataaccess.config.model.GigyaSettings
import com.bradara.uefatv.logic.dataaccess.config.provider.EndpointProvider
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.client.DiceLoginClient
import com.bradara.uefatv.logic.dataaccess.metadata.model.GigyaJwtResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.LoginGigyaJwtRequest
import com.bradara.uefatv.logic.dataaccess.metadata.provider.DiceLoginProvider
import com.bradara.uefatv.logic.error.RefreshTokenExpired
import com.bradara.uefatv.logic.manager.store.StorageManager
import com.bradara.uefatv.logic.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import retrofit2.HttpException
import timber.log.Timber

class AuthDataRepositoryImpl(
        private val endpointProvider: EndpointProvider,
        authDataProvider: AuthDataProvider,
        diceLoginProvider: DiceLoginProvider,
        private val context: Context,
        private val configDataRepository: ConfigDataRepository,
        private val storageManager: StorageManager,
        private val loadingIndicatorActivityStarter: LoadingIndicatorActivityStarter
) : AuthDataRepository {

    private val client: AuthDataClient by lazy {
        authDataProvider.createClient()
    }

    private val diceClient: DiceLoginClient by lazy {
        diceLoginProvider.createClient()
    }

    /**
     * Starts as false and is set to true only for "site" logins. doFinally in onLogin resets it,
     * whether or not the backend login succeeds.
     */
    private val isLoginLoading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun isLoginLoading(): Observable<Boolean> = isLoginLoading

    private val idp by lazy {
        Idp.getSharedInstance()
    }

    private val gigya by lazy {
        Gigya.getInstance()
    }

    /**
     * Becomes true once the IdP SDK calls onReady. As a BehaviorSubject it replays the latest
     * value, so initIdp can wait for readiness even if onReady fired before it subscribed.
     */
    private val idpSdkReady = BehaviorSubject.createDefault(false)

    /**
     * Holds the current Gigya user, or an empty Optional when signed out; new observers get the
     * latest value straight away.
     */
    private val gigyaUserObservable = BehaviorSubject.createDefault(Optional.ofNullable<GigyaUser>(null))

    private val idpUserLogoutEventSubject: PublishSubject<Any> = PublishSubject.create()
    private val idpUserLogoutEventObservable: Observable<Any> = idpUserLogoutEventSubject

    /**
     * Set to true when a token refresh gets HTTP 404, and back to false on every successful
     * saveAuthenticationResponse.
     */
    private val refreshTokenExpiredSignal: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    init {
        idp.eventListener = object : IdpEventListener {
            override fun onReady() {
                idpSdkReady.onNext(true)

                idp.additionalWebviewParameters = mapOf("enableAppleSignIn" to "true")
            }

            override fun onLogout() {
                // On IdP logout, a stored user session is replaced with a new guest session, and
                // the logout event is sent only after that save succeeds. If the stored session is
                // already a guest, nothing is requested. The Gigya user is cleared only when the
                // chain completes, so a failed guest login leaves it unchanged and is only logged.
                isGuestLogin()
                        .flatMapCompletable { isGuestLogin ->
                            if (!isGuestLogin) {
                                loginAsGuest()
                                        .flatMapCompletable {
                                            saveAuthenticationResponse(it)
                                        }
                                        .andThen(Completable.fromAction {
                                            idpUserLogoutEventSubject.onNext(Any())
                                        })

                            } else Completable.complete()
                        }
                        .subscribeBy(
                                onError = Timber::e,
                                onComplete = {
                                    gigyaUserObservable.onNext(Optional.ofNullable(null))
                                }
                        )
            }

            override fun onLogin(account: GigyaAccount) {
                // Only accounts whose loginProvider is "site" count as manual logins; social
                // providers skip the loading flag and the loading activity.
                val isManualLogin = "site" == account.loginProvider
                //Display loading indicator only for site logins
                if (isManualLogin) {
                    isLoginLoading.onNext(true)
                }
                val gigyaUser = GigyaUser(
                        account.uid,
                        GigyaProfile(
                                age = account.profile?.age,
                                birthDay = account.profile?.birthDay,
                                birthMonth = account.profile?.birthMonth,
                                birthYear = account.profile?.birthYear,
                                email = account.profile?.email,
                                firstName = account.profile?.firstName,
                                lastName = account.profile?.lastName
                        )
                )
                if (isManualLogin) {
                    loadingIndicatorActivityStarter.launchActivity(context)
                }
                // The backend login is exchanged only while the stored session is a guest. If a
                // user id is already saved, the Gigya user is published without any new request.
                isGuestLogin()
                        .flatMapCompletable { isGuestLogin ->
                            if (isGuestLogin) {
                                loginWithGigyaUser(gigyaUser)
                            } else Completable.complete()
                        }
                        .doFinally {
                            isLoginLoading.onNext(false)
                            gigyaUserObservable.onNext(Optional.ofNullable(gigyaUser))
                        }
                        .subscribeBy(
                                onError = Timber::e,
                                onComplete = { }
                        )
            }
        }

        // Requires context to be an Application; any other Context type throws ClassCastException
        // during construction.
        Gigya.setApplication(context as Application)
    }

    private fun loginWithGigyaUser(gigyaUser: GigyaUser): Completable {
        // The Gigya user id must be non-null, because the !! throws before any request. The
        // backend response is then tagged with that id, which is what later makes isGuestLogin
        // return false.
        return getGigyaJwt(userId = gigyaUser.userId!!)
                .flatMap { loginWithGigyaJwt(it) }
                .map { authenticationResponse ->
                    authenticationResponse.copy(gigyaUserId = gigyaUser.userId)

                }
                .flatMapCompletable { saveAuthenticationResponse(it) }
    }

    override fun loginWithGigyaJwt(jwt: String): Single<AuthenticationResponse> {
        // The JWT login is authorised with the current stored token. Through loadAuth this may
        // first create and save a guest session when nothing is stored.
        return endpointProvider.getLoginWithJwtUrl().flatMap { url ->
            loadAuth().flatMap { authenticationResponse ->
                val header = "Bearer ${authenticationResponse.authorisationToken}"
                val request = LoginGigyaJwtRequest(jwt)
                diceClient.loginWithGigyaJwt(url, request, header)
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun initLoginManagerSdks(): Completable {
        // The IdP is initialised and ready before Gigya is initialised; an error in the IdP step
        // stops the chain, so Gigya is not initialised.
        return configDataRepository.load().map {
            it.gigyaSettings
        }.flatMapCompletable { gigyaSettings ->
            initIdp(gigyaSettings).andThen(initGigya(gigyaSettings))
        }
    }

    private fun initGigya(gigyaSettings: GigyaSettings): Completable {
        return Completable.fromAction {
            // The API key is looked up by resource name at runtime, and the data center falls back
            // to a fixed host when the settings give none.
            gigya.init(
                    context.getString(
                            context.resources.getIdentifier("gigya_api_key", "string", context.packageName)
                    ),
                    gigyaSettings.dataCenter ?: "eu1.gigya.com"
            )
        }
    }

    private fun initIdp(gigyaSettings: GigyaSettings): Completable {
        return Completable.fromAction {
            idp.fullyInitSdk(
                    context as Application,
                    context.getString(
                            context.resources.getIdentifier("idp_sdk_server_url", "string", context.packageName)
                    ),
                    context.getString(
                            context.resources.getIdentifier("gigya_api_key", "string", context.packageName)
                    ),
                    Locale.getDefault().toLanguageTag(),
                    gigyaSettings.dataCenter ?: "eu1.gigya.com",
                    false
            )
        }
                .andThen(idpSdkReady.filter { it }.take(1).ignoreElements())
                .timeout(5, TimeUnit.SECONDS)
                .andThen(
                        isGuestLogin().flatMapCompletable { isGuestSession ->
                            if (!isGuestSession) {
                                // For a non-guest session, the current IdP user is fetched to
                                // restore the published Gigya user. Both callbacks complete the
                                // Completable, so a failed fetch never fails SDK initialisation.
                                Completable.create { emitter ->
                                    idp.fetchCurrentUser(object : IdpResponseHandler<GigyaApiResponse>() {
                                        override fun onSuccess(result: GigyaApiResponse?) {
                                            // A user is published only when errorCode is 0 and the
                                            // response parses; a null result or non-zero code just
                                            // completes.
                                            if (result?.errorCode == 0) {
                                                try {
                                                    val gigyaUser = result.parseTo<GigyaUser>(GigyaUser::class.java)
                                                    gigyaUserObservable.onNext(Optional.ofNullable(gigyaUser))
                                                } catch (e: Exception) {
                                                    // An unparsable user is ignored
                                                }
                                            }
                                            // The disposed check avoids signalling a subscriber
                                            // that has already gone, for example after the
                                            // upstream timeout.
                                            if (!emitter.isDisposed) {
                                                emitter.onComplete()
                                            }
                                        }

                                        override fun onError(error: GigyaError?) {
                                            if (!emitter.isDisposed) {
                                                emitter.onComplete()
                                            }
                                        }
                                    })
                                }
                            } else Completable.complete()
                        }
                )
    }

    override fun isGuestLogin(): Single<Boolean> {
        // A session counts as a guest when the stored gigyaUserId is null or empty: "" gives true
        // and "abc" gives false.
        return loadAuth()
                .map { it.gigyaUserId.isNullOrEmpty() }
                .subscribeOn(Schedulers.io())
    }

    override fun getGigyaLoginUrl(): Single<String> {
        return endpointProvider.getGigyaLoginUrl()
                .subscribeOn(Schedulers.io())
    }

    override fun getGigyaProfileUrl(): Single<String> {
        return endpointProvider.getGigyaProfileUrl()
                .subscribeOn(Schedulers.io())
    }

    override fun gigyaUserObservable(): Observable<Optional<GigyaUser>> = gigyaUserObservable


    /**
     * Returns false when Gigya has no current session.
     */
    override fun getGigyaIsSessionValid() = gigya.session?.isValid ?: false

    override fun logoutGigya(): Completable {
        return Completable.fromAction {
            // Logging out of the IdP is followed by a new guest login saved to storage. doFinally
            // clears the published user even if the guest login fails.
            idp.logout()
        }.andThen(loginAsGuest().flatMapCompletable { saveAuthenticationResponse(it) })
                .doFinally {
                    gigyaUserObservable.onNext(Optional.ofNullable(null))
                }
                .subscribeOn(Schedulers.io())
    }

    override fun loadAuth(): Single<AuthenticationResponse> {
        // If reading stored credentials throws, the error is replaced by a guest login. Its
        // response is saved before being emitted, so the next call reads it from storage.
        return Single.fromCallable {
            storageManager.getStoredUserCredentials()
        }.map {
            it
        }.onErrorResumeNext {
            //initiate a guest login
            loginAsGuest().flatMap {
                //save the response and pass down the chain
                saveAuthenticationResponse(it).andThen(Single.just(it))
            }
        }
    }

    override fun refreshToken(): Single<AuthenticationResponse> {
        return endpointProvider.getDiceTokenRefreshUrl()
                .flatMap {
                    // authTokenSync and getTokenRequest block on loadAuth. This runs on the io
                    // scheduler because of the subscribeOn below.
                    client.refreshToken(
                            it,
                            context.getString(R.string.bearer, authTokenSync),
                            getTokenRequest()
                    )
                }
                .onErrorResumeNext { error ->
                    var newError = error
                    // Only HTTP 404 is treated as an expired refresh token: it raises
                    // refreshTokenExpiredSignal and turns into RefreshTokenExpired. Any other
                    // error passes through unchanged.
                    if (error is HttpException && error.code() == 404) {
                        refreshTokenExpiredSignal.onNext(true)
                        newError = RefreshTokenExpired()
                    }
                    Single.error(newError)
                }
                .flatMap { response ->
                    val newResponse = if (response.refreshToken.isNullOrEmpty()) {
                        response.copy(refreshToken = getTokenRefreshSync(), gigyaUserId = getGigyaUserIdSync())
                    } else response.copy(gigyaUserId = getGigyaUserIdSync())
                    // The new response is emitted only after it is saved, which also resets the
                    // expired signal to false.
                    saveAuthenticationResponse(newResponse).andThen(Single.just(newResponse))
                }
                .doOnError { Timber.e(it) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Blocks on loadAuth to read the stored refresh token, so it must not run on the main thread.
     */
    private fun getTokenRequest() = TokenRequest(getTokenRefreshSync())

    /**
     * Blocks until loadAuth emits. A null authorisationToken throws a NullPointerException from
     * blockingGet.
     */
    override val authTokenSync: String get() {
        return loadAuth().map {
            it.authorisationToken!!
        }.blockingGet()
    }

    override fun getTokenRefreshSync(): String {
        return loadAuth().map {
            // Throws when the stored response has no refresh token, so callers need a saved
            // session that includes one.
            it.refreshToken!!
        }.blockingGet()
    }

    private fun getGigyaUserIdSync(): String? {
        // Any failure, including a failed guest login inside loadAuth, gives null, so refreshToken
        // can still save its response without a Gigya id.
        return try {
            loadAuth().map {
                it.gigyaUserId
            }.blockingGet()
        } catch (t: Throwable) {
            null
        }
    }

    override fun saveAuthenticationResponse(authenticationResponse: AuthenticationResponse): Completable {
        // The save and the signal reset run on the subscribing thread; observeOn moves only the
        // completion callback to the io scheduler.
        return Completable.fromAction {
            storageManager.saveStoredUserCredentials(
                    authenticationResponse
            )
        }.andThen(Completable.fromAction {
            refreshTokenExpiredSignal.onNext(false)
        }).observeOn(Schedulers.io())
    }

    override fun getGigyaJwt(userId: String): Single<String> {
        // Calls the Gigya accounts.getJWT API for the given user. errorCode 0 counts as success,
        // and only a non-empty token is emitted. An empty token, a non-zero code and a transport
        // error all fail with the same RuntimeException message, while a parsing exception is
        // passed on as it is.
        return Single.create<String> { emitter ->
            gigya.send("accounts.getJWT", mapOf("targetUID" to userId, "fields" to "firstName,lastName,email"),
                    object : GigyaCallback<GigyaApiResponse>() {
                        override fun onSuccess(apiResponse: GigyaApiResponse?) {
                            if (apiResponse?.errorCode == 0) {
                                try {
                                    val gigyaJwtResponse: GigyaJwtResponse? = apiResponse.parseTo(GigyaJwtResponse::class.java)
                                    if (!emitter.isDisposed) {
                                        val token = gigyaJwtResponse?.token
                                        if (!token.isNullOrEmpty()) {
                                            emitter.onSuccess(token)
                                        } else {
                                            emitter.onError(java.lang.RuntimeException("Failed to get JWT token from Gigya"))
                                        }
                                    }
                                } catch (e: Exception) {
                                    if (!emitter.isDisposed) {
                                        emitter.onError(e)
                                    }
                                }
                            } else {
                                if (!emitter.isDisposed) {
                                    Timber.w(apiResponse?.errorDetails)
                                    emitter.onError(java.lang.RuntimeException("Failed to get JWT token from Gigya"))
                                }
                            }
                        }

                        override fun onError(gigyaError: GigyaError?) {
                            if (!emitter.isDisposed) {
                                Timber.w(gigyaError?.localizedMessage)
                                emitter.onError(java.lang.RuntimeException("Failed to get JWT token from Gigya"))
                            }
                        }
                    })
        }
    }

    override fun loginAsGuest(): Single<AuthenticationResponse> {
        // Requests a new guest session from the backend. The response is not saved here; callers
        // save it themselves.
        return endpointProvider.getGuestLoginUrl()
                .flatMap {
                    client.requestGuestAuth(it)
                }.doOnError {
                    Timber.e(it)
                }
                .subscribeOn(Schedulers.io())
    }

    override fun getIdpUserLogoutEventObservable(): Observable<Any> = idpUserLogoutEventObservable
    override fun getRefreshTokenExpiredObserver(): Observable<Boolean> = refreshTokenExpiredSignal

    /**
     * Emits the IdP readiness flag, starting with false until onReady fires.
     */
    override fun getIdpInited(): Observable<Boolean> = idpSdkReady

}
