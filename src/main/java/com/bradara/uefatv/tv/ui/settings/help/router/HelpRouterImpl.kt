/*
 * Backs the help router with the shared error-handling router, passing the nullable activity and
 * the error mapper through unchanged.
 */
package com.bradara.uefatv.tv.ui.settings.help.router

import androidx.fragment.app.FragmentActivity

import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper

class HelpRouterImpl(activity: FragmentActivity?, errorMapper: ErrorMapper) :
    BaseErrorHandlerRouter(activity, errorMapper), HelpRouter
