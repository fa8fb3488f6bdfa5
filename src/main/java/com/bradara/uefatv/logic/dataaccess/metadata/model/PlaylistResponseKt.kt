/*
 * Maps a playlist to a CollectionItem of card type PLAYLIST, keeping title, description and id.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

fun PlaylistResponse.asCollectionItem(): CollectionItem = CollectionItem(title = this.title, description = description, id = this.id,
													cardType = "PLAYLIST")
