/*
 * Shared contract for manifests, exposing a nullable HLS stream URL.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

interface ManifestData {
    val hlsUrl: String?
}
