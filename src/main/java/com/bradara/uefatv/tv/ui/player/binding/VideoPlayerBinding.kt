/*
 * Data-binding adapters for the player screen that turn match events, playback times, live delay
 * and margins into view state. The event list adapter is created once per RecyclerView and its
 * list is fully rebuilt on each call, with an optional trailing card that holds no event. The
 * position and live-delay text share chooseTimePatternForPlaybackPosition, which picks an hours or
 * a minutes pattern at a one-hour threshold. The times are formatted in GMT. The remaining
 * adapters forward models to VideoPlaybackView, to MatchEvent extensions or to bindImage.
 */
package com.bradara.uefatv.tv.ui.player.binding

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradara.uefatv.commonui.adapter.BindingListAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.commonui.binding.bindImage
import com.bradara.uefatv.commonui.extentions.getIcon
import com.bradara.uefatv.commonui.extentions.getSubTitle
import com.bradara.uefatv.commonui.extentions.getTitle
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent
import com.bradara.uefatv.logic.dataaccess.middleware.model.Player
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.ui.player.adapter.MatchEventBackToLiveAdapter
import com.bradara.uefatv.tv.ui.player.adapter.MatchEventCard
import com.bradara.uefatv.tv.ui.player.adapter.MatchEventListAdapter
import com.bradara.uefatv.tv.ui.player.ui.VideoPlaybackView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The threshold (60 × 60 × 1000 ms) at and above which the hours pattern is used.
 */
private const val ONE_HOUR_IN_MS = 3600000L

@BindingAdapter(
    value = ["matchEvents", "matchEventHandler", "showBackToLive"],
    requireAll = false
)
fun bindMatchEventList(
    recyclerView: RecyclerView,
    data: List<MatchEvent>?,
    eventHandler: BindingListEventHandler<MatchEventCard>,
    showBackToLive: Boolean = false
) {
    // The adapter is only set up once; later calls reuse it
    val adapter: BindingListAdapter<MatchEventCard> =
        recyclerView.adapter as? BindingListAdapter<MatchEventCard> ?: BindingListAdapter<MatchEventCard>().also {
            // The handler is attached only when the adapter is created, so a handler passed on a
            // later call does not replace it.
            it.eventHandler = eventHandler
            it.addTypeAdapter(MatchEventListAdapter())
            it.addTypeAdapter(MatchEventBackToLiveAdapter())
            recyclerView.adapter = it
        }

    // The list is cleared and refilled on every call, and notifyDataSetChanged redraws every row
    // with no diffing; null data leaves only the optional back-to-live card.
    adapter.list.clear()
    data?.forEach {
        adapter.list.add(MatchEventCard(it))
    }
    if (showBackToLive) {
        // A card holding null is appended after all events, so three events with showBackToLive
        // give four cards, the null one at index 3.
        adapter.list.add(MatchEventCard(null))
    }
    adapter.notifyDataSetChanged()
}

@BindingAdapter("playPauseIcon")
fun bindPlayPauseIcon(view: ImageView, isPlaying: Boolean) {
    view.setImageResource(
        if (isPlaying) R.drawable.ic_pause_selector else R.drawable.ic_play_arrow_selector
    )
}

@BindingAdapter("totalDuration", "playbackPosition")
fun bindPlaybackProgress(view: SeekBar, totalDurationMs: Long, playbackPosition: Long) {
    view.max = 100
    // Progress is a percentage: position 30000 of 120000 ms gives 25. A zero duration divides by
    // 0.0, giving NaN (0) for a zero position and otherwise Infinity, which toInt turns into
    // Int.MAX_VALUE.
    view.progress = ((playbackPosition / totalDurationMs.toDouble()) * 100).toInt()
}

@BindingAdapter("videoDataFromCollectionItem")
fun bindVideoData(view: VideoPlaybackView, collectionItem: CollectionItem?) {
    // A null item leaves whatever the view already shows.
    collectionItem?.also {
        view.setVideoData(it.thumbnailUrl, it.title, it.live)
    }
}

@BindingAdapter("matchData", "matchEvents")
fun bindMatchData(view: VideoPlaybackView, matchData: MatchDetails?, matchEvents: List<MatchEvent>?) {
    // Data is pushed only when both values are present; otherwise the view keeps its previous
    // match data.
    if (matchData != null && matchEvents != null) {
        view.setMatchData(matchData, matchEvents)
    }
}

@BindingAdapter("matchEventHandler")
fun bindEventHandler(view: VideoPlaybackView, eventHandler: (MatchEvent) -> Unit) {
    view.matchEventHandler = eventHandler
}

@BindingAdapter("totalDuration", "playbackPosition")
fun bindPosition(view: TextView, totalDurationMs: Long, playbackPosition: Long) {

    // Position and total each choose their own pattern, so 1800000 ms of 5400000 ms uses the
    // minutes pattern for the position and the hours pattern for the total.
    val positionFormat = SimpleDateFormat(
        view.resources.getString(chooseTimePatternForPlaybackPosition(playbackPosition)),
        Locale.getDefault()
    )
    // GMT makes the millisecond count format as an elapsed time rather than being shifted by the
    // device's zone offset.
    positionFormat.timeZone = TimeZone.getTimeZone("GMT")

    val totalFormat = SimpleDateFormat(
        view.resources.getString(chooseTimePatternForPlaybackPosition(totalDurationMs)),
        Locale.getDefault()
    )
    totalFormat.timeZone = TimeZone.getTimeZone("GMT")

    view.text = "${positionFormat.format(Date(playbackPosition))} / ${totalFormat.format(Date(totalDurationMs))}"
}

@BindingAdapter("liveDelay")
fun bindLiveDelay(view: TextView, delay: Long) {
    val resources = view.resources

    // The '-' prefix is not a pattern letter, so SimpleDateFormat prints it literally before the
    // formatted delay.
    val sdf = SimpleDateFormat(getFormattedLiveDelay(resources, delay), Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("GMT")

    view.text = sdf.format(Date(delay))
}

private fun getFormattedLiveDelay(resources: Resources, delay: Long): String =
    "-${resources.getString(chooseTimePatternForPlaybackPosition(delay))}"

/**
 * Returns a string resource id, not the pattern itself.
 */
private fun chooseTimePatternForPlaybackPosition(timeInMs: Long): Int = if (longerThanAnHour(timeInMs)) {
    com.bradara.uefatv.commonui.R.string.pattern_playback_time_hours
} else {
    com.bradara.uefatv.commonui.R.string.pattern_playback_time_mins
}

/**
 * Exactly 3600000 ms counts as an hour and takes the hours pattern.
 */
private fun longerThanAnHour(timeInMs: Long): Boolean = timeInMs >= ONE_HOUR_IN_MS

@BindingAdapter("android:layout_marginBottom")
fun setBottomMargin(view: View, bottomMargin: Float) {
    // The cast throws ClassCastException if the parent's layout params carry no margins.
    val layoutParams =
        view.layoutParams as ViewGroup.MarginLayoutParams
    // The Float is rounded to the nearest pixel, for example 12.5 becomes 13, and the other three
    // margins are kept.
    layoutParams.setMargins(
        layoutParams.leftMargin,
        layoutParams.topMargin,
        layoutParams.rightMargin,
        Math.round(bottomMargin)
    )
    // Reassigning layoutParams makes the view request a new layout so that the margin takes
    // effect.
    view.layoutParams = layoutParams
}

@BindingAdapter(
    value = ["minute", "second", "injuryMinute"],
    requireAll = true
)
fun bindEventTypeTitle(
    view: AppCompatTextView,
    minute: Int,
    second: Int,
    injuryTime: Int
) {
    // Minutes below 10 are zero-padded: minute 7 shows "07’", and minute 45 with injuryTime 2
    // shows "45 + 2’".
    val title = if (10 > minute) "0$minute" else "$minute"
    if (injuryTime == 0) {
        view.text = "$title’"
    } else {
        view.text = "$title + $injuryTime’"
    }
}

@BindingAdapter("matchEvent")
fun bindEventTypeIcon(view: AppCompatImageView, event: MatchEvent) {
    view.setImageResource(event.getIcon())
}

@BindingAdapter("matchEvent")
fun bindEventTypeTitle(view: AppCompatTextView, event: MatchEvent) {
    view.text = event.getTitle(view.context)
}

@BindingAdapter(value = ["matchEvent", "playerFrom", "playerTo"], requireAll = true)
fun bindEventTypeSubTitle(
    view: AppCompatTextView,
    event: MatchEvent,
    playerFrom: Player?,
    playerTo: Player?
) {
    view.text = event.getSubTitle(view.context, playerFrom, playerTo)
}

@BindingAdapter("matchEventTeamFlag")
fun bindEventTeamFlag(view: AppCompatImageView, event: MatchEvent) {
    // Event type 4 shows the flag of the receiving team
    val image = when (event.eventTypeId) {
        // A missing team gives a null URL, which is passed on to bindImage unchanged.
        4 -> event.teamTo?.smallFlagUrl
        else -> event.teamFrom?.smallFlagUrl
    }
    bindImage(view, image, null, null, 0, false, null)
}
