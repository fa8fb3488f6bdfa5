/*
 * Contract for a one-shot pending end-card video id and a replaceable cached list of collection
 * items.
 */
package com.bradara.uefatv.logic.manager.playback

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem

interface EndCardManager {

    fun setEndCardFor(videoId: Int)
    fun consumeEndCard(): Int?

    val cachedContents: ArrayList<CollectionItem>
    fun storeCachedContents(contents: ArrayList<CollectionItem>)
}
