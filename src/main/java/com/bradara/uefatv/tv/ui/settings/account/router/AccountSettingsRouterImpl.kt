/*
 * Adds nothing of its own; all behaviour comes from BaseErrorHandlerRouter, built with the given
 * nullable activity and error mapper.
 */
package com.bradara.uefatv.tv.ui.settings.account.router

import androidx.fragment.app.FragmentActivity
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper

class AccountSettingsRouterImpl(
    activity: FragmentActivity?,
    errorMapper: ErrorMapper
) : BaseErrorHandlerRouter(activity, errorMapper), AccountSettingsRouter
