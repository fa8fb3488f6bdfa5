/*
 * Holds a collection tile's display state as observable fields for data binding, filled from a
 * CollectionItem or, through fromSectionLink, from a section link. updateData copies item fields
 * into the observables and re-enables the watch-later button. Callers disable and re-enable that
 * button around a watch-later request. isLoaded stays false until a non-null item arrives.
 */
package com.bradara.uefatv.tv.ui.common.viewmodel

import android.graphics.Color

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.SectionLink
import com.bradara.uefatv.logic.dataaccess.middleware.model.Branding
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.util.DateUtils

class CollectionItemViewModel(data: CollectionItem? = null) : LazyLoadedViewModel<CollectionItem> {
    companion object {
        /**
         * Builds an item with no data, so isLoaded stays false. Only the image, hero image,
         * section id and brand line colors are set, and a null link leaves them null.
         */
        fun fromSectionLink(sectionLink: SectionLink?) = CollectionItemViewModel().apply {
            isSectionLink = true
            image.set(sectionLink?.tileUrl)
            heroImage.set(sectionLink?.backgroundUrl)
            sectionId = sectionLink?.sectionId
            topBrandLineColors.set(sectionLink?.branding?.lineColors1)
            bottomBrandLineColors.set(sectionLink?.branding?.lineColors2)
        }
    }

    var data = data

    var isSectionLink = false

    val image = ObservableField<String>()
    val heroImage = ObservableField<String>()
    val lightBackground = ObservableField<String>()
    /**
     * Starts from the default dark branding color until an item whose competition has branding
     * replaces it.
     */
    val darkBackgroundColor = ObservableInt(Color.parseColor(Branding.defaultBackgroundDark))
    var logoVisible = true
    val mediumRectLogo = ObservableField<String>()
    val topBrandLineColors = ObservableField<List<String>>()
    val bottomBrandLineColors = ObservableField<List<String>>()
    val title = ObservableField<String>()
    val hasMediumRectLogo = ObservableBoolean()
    val isLive = ObservableBoolean()
    val addedToWatchLater = ObservableBoolean()
    val addToWatchLaterEnabled = ObservableBoolean(true)
    val canResumePlayback = ObservableBoolean(false)
    val canBeAddedToWatchLater = ObservableBoolean(false)
    val resumePositionMs = ObservableLong()

    val displayUpcomingDateTime = ObservableBoolean(false)
    val upcomingEventTime = ObservableField<String>()
    val upcomingEventDate = ObservableField<String>()
    val upcomingDateTimeColor = ObservableField<Int>()
    val description = ObservableField<String>()
    val dataId = ObservableField<Int>()

    var isHidden = false
    var sectionId: String? = null

    init {
        updateData(data)
    }

    fun updateData(data: CollectionItem?) {
        // A null item leaves every field and the current data unchanged.
        data ?: return
        this.data = data

        image.set(data.thumbnailUrl ?: data.coverUrl)
        // Playlists clear the light background but keep the previous dark color. Other items
        // change both only when their competition has branding.
        if (data.isPlaylist) {
            lightBackground.set(null)
        } else {
            data.competition?.branding?.let {
                lightBackground.set(it.backgroundLight)
                darkBackgroundColor.set(Color.parseColor(it.backgroundDark))
            }
        }
        mediumRectLogo.set(data.competition?.getMediumRectLogo())
        topBrandLineColors.set(data.competition?.branding?.lineColors1)
        bottomBrandLineColors.set(data.competition?.branding?.lineColors2)

        title.set(data.title)
        // Playlists count as having the logo even without a competition logo URL.
        hasMediumRectLogo.set(data.competition?.getMediumRectLogo() != null || data.isPlaylist)
        displayUpcomingDateTime.set(data.isUpcomingLiveEvent)

        // Date, time and color are set only when a start date exists; otherwise the earlier values
        // stay.
        data.startDate?.let { startDate ->
            upcomingEventDate.set(DateUtils.formatUpcomingDate(startDate))
            upcomingEventTime.set(DateUtils.formatUpcomingTime(startDate))

            // Falls back to white when the competition gives no tile foreground.
            val styleColor: String = data.competition?.branding?.tileForeground ?: "#ffffff"
            upcomingDateTimeColor.set(Color.parseColor(styleColor))
        }

        // Null live or favourite flags count as false.
        isLive.set(data.live == true)
        addedToWatchLater.set(data.favourite == true)
        canBeAddedToWatchLater.set(data.isVoD)
        description.set(data.description)
        dataId.set(data.id)
        // New data re-enables the watch-later button, ending any pending update state.
        setWatchLaterIsUpdated()
    }

    fun setWatchLaterIsUpdating() {
        addToWatchLaterEnabled.set(false)
    }

    fun setWatchLaterIsUpdated() {
        addToWatchLaterEnabled.set(true)
    }

    /**
     * Example: a position of 0 or below gives canResumePlayback false, while the position itself
     * is still stored.
     */
    fun updateResumePosition(positionMs: Long) {
        canResumePlayback.set(positionMs > 0L)
        resumePositionMs.set(positionMs)
    }

    override val content get() = data
    /**
     * Loaded means data is non-null, whether it was set by the constructor, by updateData or
     * through the public data property.
     */
    override val isLoaded get() = data != null
}
