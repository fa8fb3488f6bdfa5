/*
 * Contract for leaving the end card to play a chosen video.
 */
package com.bradara.uefatv.tv.ui.video.endcard.router

import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel

interface EndCardRouter {
    fun playVideo(item: CollectionItemViewModel?, resumePoint: Long = 0L)
}
