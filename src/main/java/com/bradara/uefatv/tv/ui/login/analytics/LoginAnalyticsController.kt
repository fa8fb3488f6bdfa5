package com.bradara.uefatv.tv.ui.login.analytics

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.pin.model.GeneratePinResponse

/**
 * Login (PIN) screen events; itemStartedFrom is the item that sent the user to login, if any.
 */
interface LoginAnalyticsController {
    fun onUserLoggedIn(itemStartedFrom: CollectionItem?)

    fun onAuthPinGenerated(generatePinResponse: GeneratePinResponse, itemStartedFrom: CollectionItem?)
}
