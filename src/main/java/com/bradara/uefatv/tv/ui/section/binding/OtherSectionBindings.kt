/*
 * Loads a competition's medium vertical logo into an ImageView with Glide. When the data or URL is
 * null nothing loads, and the view keeps its current image.
 */
package com.bradara.uefatv.tv.ui.section.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData

@BindingAdapter("sectionCompetitionLogo")
fun bindHeroLogo(view: ImageView, competitionData: CompetitionData?) {
    val logoUrl = competitionData?.getMediumVerticalLogo()
    logoUrl?.let {
        Glide
            .with(view)
            .load(it)
            .into(view)
    }
}
