/*
 * Defines the navigation actions the upcoming screen's logic can ask for.
 */
package com.bradara.uefatv.tv.ui.upcoming.router

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem

interface UpcomingRouter {
    fun goBack()
    fun playVideo(collectionItem: CollectionItem)
    fun navigateToLogin(collectionItem: CollectionItem? = null)
}
