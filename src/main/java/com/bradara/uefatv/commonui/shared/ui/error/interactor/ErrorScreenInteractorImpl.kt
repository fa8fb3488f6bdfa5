/*
 * Declares no members, so all behaviour comes from BaseInteractor.
 */
package com.bradara.uefatv.commonui.shared.ui.error.interactor

import com.bradara.uefatv.commonui.base.BaseInteractor

class ErrorScreenInteractorImpl : BaseInteractor(), ErrorScreenInteractor
