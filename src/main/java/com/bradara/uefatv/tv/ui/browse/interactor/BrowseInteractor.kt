/*
 * Contract for loading the browse screen's two tile lists, each delivered once as a Single.
 */
package com.bradara.uefatv.tv.ui.browse.interactor

import com.bradara.uefatv.tv.ui.browse.binding.CompetitionTile
import com.bradara.uefatv.tv.ui.browse.binding.NonCompetitionTile
import io.reactivex.Single

interface BrowseInteractor {
    fun loadCompetitionTiles(): Single<List<CompetitionTile>>
    fun loadNonCompetitionTiles(): Single<List<NonCompetitionTile>>
}
