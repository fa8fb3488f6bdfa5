/*
 * Shared contract for video metadata exposing an optional player callback URL string.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

interface VideoData {
    val playerUrlCallback: String?
}
