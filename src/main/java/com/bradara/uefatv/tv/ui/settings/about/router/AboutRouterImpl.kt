/*
 * Router for the about screen that adds nothing beyond BaseErrorHandlerRouter.
 */
package com.bradara.uefatv.tv.ui.settings.about.router

import androidx.fragment.app.FragmentActivity

import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper

/**
 * activity may be null and is passed straight to the base class.
 */
class AboutRouterImpl(
    activity: FragmentActivity?,
    errorMapper: ErrorMapper,
) : BaseErrorHandlerRouter(activity, errorMapper), AboutRouter
