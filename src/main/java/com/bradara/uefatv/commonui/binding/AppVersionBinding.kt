/*
 * Binding adapter that shows the app version in a TextView using a format string.
 */
package com.bradara.uefatv.commonui.binding

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bradara.uefatv.commonui.R

@BindingAdapter("appVersion")
fun bindAppVersion(textView: TextView, appVersion: String?) {
    // A null version leaves the existing text unchanged.
    appVersion?.let {
        textView.text = textView.context.getString(R.string.more_app_version_format, it)
    }
}
