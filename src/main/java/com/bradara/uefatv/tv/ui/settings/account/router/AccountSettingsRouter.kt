package com.bradara.uefatv.tv.ui.settings.account.router

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem

interface AccountSettingsRouter {
    /**
     * Called without an item from the account screen, so login starts with no chosen item.
     */
    fun navigateToLogin(collectionItem: CollectionItem? = null)
}
