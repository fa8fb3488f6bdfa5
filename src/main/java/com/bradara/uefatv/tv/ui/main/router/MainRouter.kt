/*
 * Declares how the main screen navigates between tabs and deep links, and how it reports the shown
 * screen.
 */
package com.bradara.uefatv.tv.ui.main.router

import android.os.Bundle
import com.bradara.uefatv.logic.dataaccess.NavigationIds
import com.bradara.uefatv.logic.dataaccess.config.model.TabsSettings
import kotlin.Unit

interface MainRouter {
    var screenChangeListener: ((NavigationIds) -> Unit)?

    fun loadTopLevelContent(item: TabsSettings)

    fun loadDeepLink(destinationId: Int, args: Bundle?)
}
