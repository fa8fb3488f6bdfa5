/*
 * Builds a team's flag URL by filling the placeholders in the team's own template.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.extension

import com.bradara.uefatv.logic.dataaccess.middleware.model.AssetQuality
import com.bradara.uefatv.logic.dataaccess.middleware.model.Team

private const val PLACEHOLDER_LOGO_ID = "{logoId}"
private const val PLACEHOLDER_QUALITY = "{quality}"

/**
 * Returns the Team's flag URL for a given AssetQuality.
 */
fun Team?.flagUrl(assetQuality: AssetQuality): String? {
  if (this == null) {
    return null
  }

  // Uses the id as text when logoId is null. A null template gives null, as does a null team.
  return flagUrlTemplate
      ?.replace(PLACEHOLDER_LOGO_ID, logoId ?: id.toString())
      ?.replace(PLACEHOLDER_QUALITY, assetQuality.qualityText)
}
