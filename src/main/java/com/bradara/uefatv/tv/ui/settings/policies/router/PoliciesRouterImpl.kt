/*
 * Policies router that adds nothing of its own. It takes all behaviour from BaseErrorHandlerRouter
 * and passes the nullable activity and the error mapper up to it.
 */
package com.bradara.uefatv.tv.ui.settings.policies.router

import androidx.fragment.app.FragmentActivity
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper

class PoliciesRouterImpl(
    activity: FragmentActivity?,
    errorMapper: ErrorMapper
) : BaseErrorHandlerRouter(activity, errorMapper), PoliciesRouter
