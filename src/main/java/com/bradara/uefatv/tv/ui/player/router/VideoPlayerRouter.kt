/*
 * Navigation actions the player screen can trigger: leaving the screen, or opening login.
 */
package com.bradara.uefatv.tv.ui.player.router

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem

interface VideoPlayerRouter {

    fun closePlayerScreen()
    fun navigateToLogin(collectionItem: CollectionItem? = null)
}
