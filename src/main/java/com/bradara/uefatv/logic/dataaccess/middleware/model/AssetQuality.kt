package com.bradara.uefatv.logic.dataaccess.middleware.model

/**
 * qualityText is the wire string that replaces {quality} in logo, tile and flag URL templates.
 */
enum class AssetQuality(val qualityText: String) {
    LOW("low"),
    MEDIUM("medium"),
    ULTRA("ultra")
}
