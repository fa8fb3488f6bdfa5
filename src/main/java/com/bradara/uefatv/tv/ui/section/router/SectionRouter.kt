/*
 * Declares the navigation actions a section screen can request: tile and hero clicks, opening
 * video details or another section, popping the back stack, and going to login, optionally with
 * the item that led there.
 */
package com.bradara.uefatv.tv.ui.section.router

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel

interface SectionRouter {
    fun showVodPage(video: CollectionItem, bucket: BucketDataViewModel?, diceSectionId: String?)

    /**
     * Overloaded by the HeroData variant below, so a hero click and a tile click can share one
     * routing path.
     */
    fun handleTileClick(
        item: CollectionItem,
        bucket: BucketDataViewModel?,
        diceSectionId: String?
    )

    fun openSectionPage(diceSectionId: String)
    fun handleTileClick(heroData: HeroData)
    fun popBackstack()
    fun navigateToLogin(collectionItem: CollectionItem? = null)
}
