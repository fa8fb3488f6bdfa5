/*
 * Parcelable link to a section with image URLs, id, title and optional Branding. Only branding has
 * a default, so callers must pass the other four, even as null.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import android.os.Parcelable

import com.bradara.uefatv.logic.dataaccess.middleware.model.Branding
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionLink(val tileUrl: String?,
                  val backgroundUrl: String?,
                  val sectionId: String?,
                  val title: String?,
                  val branding: Branding? = null,
): Parcelable
