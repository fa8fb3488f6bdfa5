package com.bradara.uefatv.logic.dataaccess.middleware.extension

import com.bradara.uefatv.logic.dataaccess.middleware.model.AssetLayout
import com.bradara.uefatv.logic.dataaccess.middleware.model.AssetQuality
import com.bradara.uefatv.logic.dataaccess.middleware.model.AssetShape
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import timber.log.Timber

private const val PLACEHOLDER_COMPETITION_SHORT_CODE = "{competitionShortCode}"
private const val PLACEHOLDER_SHAPE = "{shape}"
private const val PLACEHOLDER_LAYOUT = "{layout}"
private const val PLACEHOLDER_QUALITY = "{quality}"

/**
 * Generates the full competition logo URL for a given configuration, using given layout and asset quality,
 * based on a CompetitionData object.
 */
fun CompetitionData?.getLogo(assetQuality: AssetQuality, assetLayout: AssetLayout): String? {
  if (this == null) {
    return null
  }

  // A null template gives null. A missing shortCode is replaced by empty text. Any {shape}
  // placeholder is left as it is.
  return logoTemplate
        ?.replace(PLACEHOLDER_COMPETITION_SHORT_CODE, shortCode.orEmpty())
        ?.replace(PLACEHOLDER_LAYOUT, assetLayout.layoutText)
        ?.replace(PLACEHOLDER_QUALITY, assetQuality.qualityText)
}

/**
 * Generates the full competition tile URL for a given configuration, using given shape and asset quality, based
 * on the CompetitionData object.
 */
fun CompetitionData?.getTile(assetQuality: AssetQuality, assetShape: AssetShape): String? {
  if (this == null) {
    return null
  }

  // Same as getLogo, except {layout} is left untouched here and {shape} is filled.
  return tileTemplate
      ?.replace(PLACEHOLDER_COMPETITION_SHORT_CODE, shortCode.orEmpty())
      ?.replace(PLACEHOLDER_SHAPE, assetShape.shapeText)
      ?.replace(PLACEHOLDER_QUALITY, assetQuality.qualityText)
}

/**
 * Attempts to find a competition by its ID, or by its shortCode among the default ones.
 */
fun List<CompetitionData>.findByIdOrShortCode(competitionId: Int?, shortCode: String?): CompetitionData? {

  // A match by ID wins over a shortCode match. A null competitionId matches entries whose id is
  // also null.
  var data = firstOrNull { competitionData ->
    competitionData.id == competitionId
  }

  // The shortCode fallback only considers default competitions.
  if (data == null) {
    data = firstOrNull { competitionData ->
      competitionData.shortCode == shortCode && competitionData.isDefault
    }
  }

  // At this point we cannot get the logo of the competition. It is very likely that the competition IS set,
  // but not in the list of default competitions.
  // We exceptionally use the logo of the first competition in the list.
  // It is better to get an incorrect logo than to get nothing at all.
  if (data == null && (competitionId != null || shortCode != null)) {

    Timber.w("Could not find competition id=$competitionId, shortCode=$shortCode")

    data = CompetitionData(
        id = competitionId,
        shortCode = shortCode,
        logoTemplate = this.firstOrNull()?.logoTemplate
    )
  }

  // Returns null only when nothing matched and both arguments were null.
  return data
}

private fun checkCompetitionId(id: Int?): String? {

  return when {
    id == null -> null
    id < 0 -> null
    else -> id.toString()
  }
}

/**
 * Attempts to find a competition by its DICE section ID.
 */
fun List<CompetitionData>.findBySectionId(sectionId: String? = null): CompetitionData? {
  // A null sectionId matches an entry whose diceSectionId is null.
  return firstOrNull { cd ->
    cd.diceSectionId == sectionId
  }
}
