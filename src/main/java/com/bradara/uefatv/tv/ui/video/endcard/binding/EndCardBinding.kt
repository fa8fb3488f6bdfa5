/*
 * Binding adapter that drives a ProgressBar from a countdown's current progress and its maximum.
 */
package com.bradara.uefatv.tv.ui.video.endcard.binding

import android.os.Build
import android.widget.ProgressBar

import androidx.databinding.BindingAdapter

@BindingAdapter("countDownProgress", "countDownMax", requireAll = true)
fun bindEndCardVisibility(view: ProgressBar, progress: Long, max: Int) {
    // Max is set first so the new progress is not clamped against the old maximum.
    view.max = max

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The progress is a Long narrowed with toInt().
        view.setProgress(progress.toInt(), true)
    } else {
        view.progress = progress.toInt()
    }
}
