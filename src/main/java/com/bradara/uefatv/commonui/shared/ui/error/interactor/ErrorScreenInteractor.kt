/*
 * Empty interface that types the error screen's interactor for injection.
 */
package com.bradara.uefatv.commonui.shared.ui.error.interactor

interface ErrorScreenInteractor
