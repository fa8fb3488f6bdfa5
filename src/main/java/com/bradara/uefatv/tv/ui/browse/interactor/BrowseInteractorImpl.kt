/*
 * Loads the data behind the browse screen's two tile rows: competitions come from the middleware
 * repository and extra items from the config repository. Each method flattens the fetched list
 * into single items, shapes them, wraps each one in a tile and collects them back into one list.
 */
package com.bradara.uefatv.tv.ui.browse.interactor

import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.extensions.flatMapSingleIterable
import com.bradara.uefatv.tv.ui.browse.binding.CompetitionTile
import com.bradara.uefatv.tv.ui.browse.binding.NonCompetitionTile
import io.reactivex.Single

internal class BrowseInteractorImpl(private val middlewareRepo: MiddlewareRepository,
                                    private val config: ConfigDataRepository) : BrowseInteractor {

    /**
     * @return all live competitions that have a navGroup assigned.
     */
    override fun loadCompetitionTiles(): Single<List<CompetitionTile>> {
        return middlewareRepo
                .getCompetitions()
                .flatMapSingleIterable()
                .filter { it.isLive
                        && it.navGroup?.id != null }
                // ordered by nav group order first, then by competition order
                .sorted { o1, o2 ->
                    val group1 = o1.navGroup?.order ?: 0
                    // A missing group order or competition order counts as 0. For example, A
                    // (group 2, order 1), B (group 1, order 5) and C (group 1, order null) sort as
                    // C, B, A.
                    val group2 = o2.navGroup?.order ?: 0
                    val order1 = o1.order ?: 0
                    val order2 = o2.order ?: 0
                    if (group1 == group2) {
                        Integer.compare(order1, order2)
                    } else {
                        group1.compareTo(group2)
                    }
                }
                .map { CompetitionTile(it) }
                .toList()
    }

    override fun loadNonCompetitionTiles(): Single<List<NonCompetitionTile>> {
        return config
                .load()
                .map { it.moreConfig!!.items }
                .flatMapSingleIterable()
                .map { NonCompetitionTile(it) }
                .toList()
    }
}
