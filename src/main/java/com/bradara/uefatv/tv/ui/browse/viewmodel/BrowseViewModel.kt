/*
 * Loads competition and non-competition tiles into observable lists for data binding, and builds
 * one label per competition tile that records whether it starts a new nav group. Clicks on either
 * list record a focus-restore area and then open the competition page for the tile's section id.
 * Focus events update the focused position and call updateVisibility with true on the newly
 * focused label and with false on the previously focused one.
 */
package com.bradara.uefatv.tv.ui.browse.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.commonui.base.BaseViewModel
import com.bradara.uefatv.logic.extensions.disposedBy
import com.bradara.uefatv.tv.ui.browse.analytics.BrowseAnalyticsController
import com.bradara.uefatv.tv.ui.browse.binding.CompetitionLabel
import com.bradara.uefatv.tv.ui.browse.binding.CompetitionTile
import com.bradara.uefatv.tv.ui.browse.binding.NonCompetitionTile
import com.bradara.uefatv.tv.ui.browse.interactor.BrowseInteractor
import com.bradara.uefatv.tv.ui.browse.router.BrowseRouter
import io.reactivex.rxkotlin.subscribeBy

class BrowseViewModel(
    interactor: BrowseInteractor,
    router: BrowseRouter,
    analyticsController: BrowseAnalyticsController
) : BaseViewModel<BrowseInteractor, BrowseRouter, BrowseAnalyticsController>(
    interactor, router, analyticsController
) {

    /**
     * Kept between focus events so the next event can call updateVisibility with false on the old
     * label when focus moves elsewhere.
     */
    private var lastFocused: CompetitionLabel? = null
    val competitionTiles = ObservableArrayList<CompetitionTile>()
    val competitionLabels = ObservableArrayList<CompetitionLabel>()
    val nonCompetitionTiles = ObservableArrayList<NonCompetitionTile>()
    val hasNonCompetition = ObservableBoolean()
    val nonCompetitionEventHandler = BindingListEventHandler<NonCompetitionTile>()
    val competitionEventHandler = BindingListEventHandler<CompetitionTile>()
    /**
     * Set to TOP by a non-competition click and to BOTTOM by a competition click, before the
     * router is called.
     */
    var focusRestore: FocusRestore = FocusRestore.NONE
    val focusedPosition = ObservableInt(0)

    init {
        // Example of group starts: nav group names A, A, B give the flags true, false, true,
        // because index 0 compares against getOrNull(-1), which is null. A first tile whose group
        // is null gets false.
        interactor.loadCompetitionTiles()
            .subscribeBy(onError = ::onErrorOccurred, onSuccess = { tiles ->
                competitionTiles.clear()
                competitionTiles.addAll(tiles)
                competitionLabels.clear()
                competitionLabels.addAll(
                    tiles.mapIndexed { index, tile ->
                        // A label starts a new group when its nav group differs from the previous tile's
                        CompetitionLabel(
                            tile.data,
                            index,
                            tiles.getOrNull(index - 1)?.data?.navGroup?.name != tile.data.navGroup?.name
                        )
                    }
                )
            }).disposedBy(disposables)
        // The flag is set after the list is refilled, so an empty result sets it to false.
        interactor.loadNonCompetitionTiles().subscribeBy(
            onError = ::onErrorOccurred,
            onSuccess = {
                nonCompetitionTiles.clear()
                nonCompetitionTiles.addAll(it)
                hasNonCompetition.set(nonCompetitionTiles.isNotEmpty())
            }).disposedBy(disposables)

        // A null section id is passed to the router as an empty string.
        nonCompetitionEventHandler.clickObserver
            .doOnNext { focusRestore = FocusRestore.TOP }
            .map { it.item.diceSectionId.orEmpty() }
            .subscribeBy(onNext = router::openCompetitionPage)
            .disposedBy(disposables)

        competitionEventHandler.clickObserver
            .doOnNext { focusRestore = FocusRestore.BOTTOM }
            .map { it.item.data.diceSectionId.orEmpty() }
            .subscribeBy(onNext = router::openCompetitionPage)
            .disposedBy(disposables)

        competitionEventHandler.focusObserver
            .doOnNext {
                val index = it.position
                focusedPosition.set(index)
                // Labels match tiles by index. A position with no label leaves current null, so
                // the previous label still gets false and lastFocused becomes null.
                val current = competitionLabels.getOrNull(index)
                current?.updateVisibility(true, index)
                // The takeIf check skips the false call when the same label is focused again.
                lastFocused?.takeIf { reference -> reference != current }
                    ?.updateVisibility(false, index)
                lastFocused = current
            }
            .subscribe()
    }

    enum class FocusRestore {TOP, BOTTOM, NONE}
}
