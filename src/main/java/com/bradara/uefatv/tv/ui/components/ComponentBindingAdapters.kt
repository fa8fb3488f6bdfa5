/*
 * Data-binding adapters for the hero carousel views. They tint images, choose a playlist flag or
 * competition logo, fade views and images in, and split a hero title on HERO_LINE_SEPARATOR into
 * one or two lines. Each adapter runs when its XML attribute changes. The title, second-title and
 * separator adapters all split on the same constant, so those three views agree on whether a
 * second title exists.
 */
package com.bradara.uefatv.tv.ui.components

import android.graphics.PorterDuff
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bradara.uefatv.commonui.converters.VisibilityConverter
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.tv.R

const val HERO_LINE_SEPARATOR = " - "

@BindingAdapter(value = ["tintColor", "tintColorMakeVisible"], requireAll = false)
fun bindTint(view: ImageView, tintColor: Int, makeVisible: Boolean) {
    // With requireAll = false, data binding passes 0 for an unset tintColor and false for an unset
    // flag. An unset flag leaves visibility alone, and this adapter never hides the view.
    view.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY)
    if (makeVisible)
        view.visibility = View.VISIBLE

}


@BindingAdapter(value = ["heroItemTitle"])
fun bindHeroItemTitle(view: TextView, title: String?) {
    // Only the first separator becomes a dash on its own line: "A - B - C" becomes "A\n-\nB - C".
    // A null title clears the text.
    view.text = title?.replaceFirst(HERO_LINE_SEPARATOR, "\n-\n", false)
}

@BindingAdapter(value = ["heroLogo", "heroLogoIsOnHomepage", "heroLogoCompetitionData"])
fun bindHeroLogo(view: ImageView, heroData: HeroData?, heroLogoIsOnHomepage: Boolean, heroLogoCompetitionData: CompetitionData?) {
    // This is true only when every link in the chain is non-null and the event's flag is true.
    val isPlaylist = heroData?.primaryButton?.link?.event?.isPlaylist == true

    if (isPlaylist && heroLogoIsOnHomepage) {
        view.setImageResource(R.drawable.ic_playlist_flag_w_padding)

    } else {
        // On the homepage the logo comes from the hero's event competition, and elsewhere from the
        // bound competition data. When there is no logo, no load starts and the view keeps
        // whatever image it already shows.
        val logo = if (heroLogoIsOnHomepage) {
            heroData?.primaryButton?.link?.event?.competition?.getMediumVerticalLogo()

        } else if (heroLogoCompetitionData != null) {
            heroLogoCompetitionData.getMediumVerticalLogo()

        } else {
            null

        }

        if (logo != null) {
            Glide.with(view).load(logo).into(view)
        }
    }

}

@BindingAdapter(value = ["fadeInOut", "position"], requireAll = false)
fun bindFadeInOut(view: View, fadeInOut: Boolean?, position: Int) {
    // An unset (null) fadeInOut still animates; only an explicit false skips the fade.
    if (fadeInOut == false) return
    // The view's tag holds the last animated position, so rebinding the same position does not
    // replay the fade.
    val lastPosition: Int? = view.tag as? Int
    if (lastPosition != null && position == lastPosition) {
        return
    }

    val fadeIn = AlphaAnimation(0.0f, 1.0f)
    fadeIn.interpolator = DecelerateInterpolator()
    fadeIn.duration = 800

    val animationSet = AnimationSet(false)
    animationSet.addAnimation(fadeIn)
    view.animation = animationSet

    view.tag = position
}

@BindingAdapter(value = ["fadeInImage"])
fun bindFadeInImage(view: ImageView, url: String?) {
    if (url != null) {
        val requestBuilder = Glide.with(view).load(url)
        // The image cross-fades over 400 ms. A null url clears the view's current request and
        // image instead.
        val options = DrawableTransitionOptions.withCrossFade(400)
        requestBuilder.transition(options).into(view)
    } else {
        Glide.with(view).clear(view)
    }
}

@BindingAdapter(value = ["heroItemTitle1"])
fun bindHeroTitle1(view: TextView, heroItemTitle: String?) {
    // Without a separator, the whole title is the first part.
    val title1 = heroItemTitle?.split(HERO_LINE_SEPARATOR)?.get(0)
    view.text = title1
}

@BindingAdapter(value = ["heroItemTitle2"])
fun bindHeroTitle2(view: TextView, heroItemTitle: String?) {
    // Only the second part is shown, so "A - B - C" shows "B". A null or single-part title hides
    // the view.
    val titles = heroItemTitle?.split(HERO_LINE_SEPARATOR) ?: emptyList()
    if (titles.size > 1) {
        view.visibility = View.VISIBLE
        view.text = titles[1]
    } else {
        view.visibility = View.GONE
    }

}

@BindingAdapter(value = ["showHeroLineBreak"])
fun bindHeroSeparatorVisibility(view: View, heroTitle: String?) {
    // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 1, and a null title
    // counts as having no second title.
    val hasSecondTitle = heroTitle?.split(HERO_LINE_SEPARATOR)?.size ?: 0 > 1

    view.visibility = VisibilityConverter.convertBooleanToVisibility(hasSecondTitle)
}
