/*
 * Builds the video player's asset from a collection item plus a stream URL and start offset,
 * copying its display text and deriving the live, match and competition fields.
 */
package com.bradara.uefatv.tv.ui.player

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.brilelix.uicvideoplayer.model.PlayerAsset

class PlayerAssetUtil {

    companion object {
        fun create(url: String, collectionItem: CollectionItem, startAtPositionMs: Long): PlayerAsset {
            // The asset is live only when the item's live flag is exactly true, so null counts as
            // not live. Any non-null match id makes it a match.
            return PlayerAsset(
                contentUrl = url,
                startAtPositionMs = startAtPositionMs,
                isLive = collectionItem.live == true,
                isMatch = collectionItem.matchId != null,
                thumbnailUrl = collectionItem.thumbnailUrl,
                title = collectionItem.title,
                description = collectionItem.description,
                videoId = "${collectionItem.id}",
                matchId = "${collectionItem.matchId}",
                competition = collectionItem.competition?.shortCode,
                gtmCompetition = collectionItem.competition?.analyticsPath,
            )
        }
    }

}
