/*
 * Data-binding adapters for the login screen. They style instruction text with coloured, bold
 * highlights, switch the flipper page and its background for each LoginScreen state, show the QR
 * bitmap and toggle the pin overlay. The flipper page and the focused button both come from the
 * same LoginScreen value, so the enum order and the layout's child order must stay in step.
 */
@file:JvmName("LoginBindingsKt")

package com.bradara.uefatv.tv.ui.login.binding

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel.LoginScreen

import java.util.Locale

/**
 * With requireAll false, any attribute may be left unset, and the highlight and colour lists then
 * arrive as null.
 */
@BindingAdapter(
    requireAll = false,
    value = ["loginInstructionsText", "loginInstructionsHighlight", "highlightColor"]
)
fun bindLoginInstructionsText(
    view: TextView,
    rawText: String,
    highlights: List<*>?,
    highlightColors: List<*>?
) {
    // The presence check is case-sensitive on the raw text, but spans are placed on the uppercased
    // text. So once any one highlight matches, every listed item is searched for in uppercase.
    if (highlights != null && highlights.any { highlight -> highlight is CharSequence && rawText.contains(highlight) }) {
        SpannableString(rawText.uppercase(Locale.getDefault())).apply {
            // Only the first occurrence of each highlight is styled. For example, with text "Go to
            // site" and highlight "site", the uppercased text gives start 6 and end 10.
            highlights.map { highlight -> highlight.toString().uppercase(Locale.getDefault()) }.forEachIndexed { index, highlight ->
                val start = toString().indexOf(highlight)
                // highlights missing from the text get no span
                if (start < 0) return@forEachIndexed
                val end = highlight.length + start
                // Colours pair with highlights by index. A missing or short colour list leaves
                // white, and an entry Color.parseColor cannot read throws.
                val color = if (highlightColors.isNullOrEmpty() || index > highlightColors.lastIndex) Color.WHITE else Color.parseColor(
                    highlightColors[index].toString()
                )
                setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The TypefaceSpan constructor that takes a Typeface needs API 28, so older
                // devices get bold style only, without the bundled font.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    setSpan(
                        TypefaceSpan(
                            Typeface.create(
                                ResourcesCompat.getFont(
                                    view.context,
                                    com.bradara.uefatv.commonui.R.font.barlow_bold
                                ),
                                Typeface.BOLD
                            )
                        ),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // for api < 28
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            view.text = this
        }
    } else {
        view.text = rawText.uppercase(Locale.getDefault())
    }
}

@BindingAdapter("loginScreen")
fun bindLoginScreen(view: ViewFlipper, loginScreen: LoginScreen) {
    // The flipper child index is the enum ordinal, so its children must be in LANDING,
    // INSTRUCTIONS, SUCCESS, ERROR order.
    view.displayedChild = loginScreen.ordinal
    // INSTRUCTIONS has no default button. If a button id is not found in the flipper, no focus is
    // requested.
    val defaultButtonId = when (loginScreen) {
        LoginScreen.LANDING -> R.id.login_landing_create_account
        LoginScreen.INSTRUCTIONS -> null
        LoginScreen.SUCCESS -> R.id.login_success_skip
        LoginScreen.ERROR -> R.id.login_error_button
    }
    defaultButtonId?.let { buttonId ->
        view.findViewById<Button>(buttonId)?.requestFocus()
    }
}

@BindingAdapter("loginScreenBackground")
fun bindLoginScreenBackground(view: View, loginScreen: LoginScreen) {
    val backgroundId = when (loginScreen) {
        LoginScreen.LANDING -> R.drawable.bg_login_landing_combined
        LoginScreen.INSTRUCTIONS -> R.drawable.bg_login_combined
        LoginScreen.SUCCESS -> R.drawable.bg_login_success_combined
        LoginScreen.ERROR -> R.drawable.bg_login_error_combined
    }
    view.background = ContextCompat.getDrawable(view.context, backgroundId)
}

@BindingAdapter("loginQr")
fun bindLoginQr(view: ImageView, qrCode: Bitmap?) {
    // A null bitmap leaves the previously shown image in place.
    qrCode?.apply {
        view.setImageBitmap(this)
    }
}

@BindingAdapter("showPinOverlay", "pinRefreshButton")
fun bindShowPinOverlay(view: View, showPinOverlay: Boolean?, pinRefreshButton: Button) {
    // A null value counts as hidden. When the overlay is shown, focus moves to the refresh button.
    if (showPinOverlay == true) {
        view.visibility = View.VISIBLE
        pinRefreshButton.requestFocus()
    } else {
        view.visibility = View.GONE
    }
}
