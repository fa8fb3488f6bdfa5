/*
 * Implements the PIN operations by first resolving each URL through the endpoint provider and then
 * calling the PIN client, with every chain subscribed on the IO scheduler. Generation and
 * verification log errors before passing them on. Activation link building only reads from the
 * endpoint provider and uses no client.
 */
package com.bradara.uefatv.logic.dataaccess.pin.repository

import android.content.Context
import android.os.Build
import com.bradara.uefatv.logic.dataaccess.config.provider.EndpointProvider
import com.bradara.uefatv.logic.dataaccess.pin.client.PinDataClient
import com.bradara.uefatv.logic.dataaccess.pin.model.GeneratePinRequest
import com.bradara.uefatv.logic.dataaccess.pin.model.GeneratePinResponse
import com.bradara.uefatv.logic.dataaccess.pin.model.VerifyPinResponse
import com.bradara.uefatv.logic.dataaccess.pin.provider.PinDataProvider
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import timber.log.Timber

class PinDataRepositoryImpl(
    private val endpointProvider: EndpointProvider,
    private val pinDataProvider: PinDataProvider,
    private val context: Context
) : PinDataRepository {

    /**
     * Created on first access. verifyPin touches it while assembling its chain, through the bound
     * reference, but generatePin touches it only once the URL arrives.
     */
    private val client: PinDataClient by lazy {
        pinDataProvider.createClient()
    }

    override fun generatePin(): Single<GeneratePinResponse> =
        endpointProvider.getGeneratePinUrl()
            .flatMap { client.generatePin(it, GeneratePinRequest(origin = origin)) }
            .doOnError(Timber::e)
            .subscribeOn(Schedulers.io())

    override fun verifyPin(pin: String, sessionId: String): Single<VerifyPinResponse> =
        endpointProvider.getVerifyPinUrl(pin, sessionId)
            .flatMap(client::verifyPin)
            .doOnError(Timber::e)
            .subscribeOn(Schedulers.io())

    override fun generateActivationLink(pin: String): Single<String> =
        endpointProvider.generateActivationLink(pin)
            .subscribeOn(Schedulers.io())

    /**
     * Evaluated on each read. A device with the checked system feature wins over the manufacturer
     * test, and anything else reports "Android TV".
     */
    private val origin: String
        get() {
            return if (context.packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
                "Amazon Fire TV"
            } else if (Build.MANUFACTURER.lowercase(Locale.ROOT) == "hisense") {
                "Hisense"
            } else {
                "Android TV"
            }
        }

}
