/*
 * Holds end-card state in memory: one pending video id and one shared item list.
 */
package com.bradara.uefatv.logic.manager.playback

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem

internal class EndCardManagerImpl : EndCardManager {

    private var endCardVideoId: Int? = null

    override fun setEndCardFor(videoId: Int) {
        endCardVideoId = videoId
    }

    /**
     * Returns the id, then clears it, so a second call gives null.
     */
    override fun consumeEndCard(): Int? =
        endCardVideoId.also {
            endCardVideoId = null
        }

    override val cachedContents: ArrayList<CollectionItem> = arrayListOf()

    /**
     * Refills the same list in place, so anyone holding cachedContents sees the new items.
     */
    override fun storeCachedContents(contents: ArrayList<CollectionItem>) {
        cachedContents.clear()
        cachedContents.addAll(contents)
    }
}
