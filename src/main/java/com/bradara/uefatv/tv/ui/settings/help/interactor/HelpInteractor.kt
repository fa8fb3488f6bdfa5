/*
 * Contract for reading help screen values: the FAQ link and the help email.
 */
package com.bradara.uefatv.tv.ui.settings.help.interactor

import io.reactivex.Single

interface HelpInteractor {

    val faqUrl: Single<String>
    val helpEmail: Single<String>
}
