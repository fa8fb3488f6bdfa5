/*
 * Implementers supply the base analytics event category, action, label and video event names.
 */
package com.bradara.uefatv.logic.analytics

interface BaseGAEvents {
	val BASE_EVENT_CATEGORY: String
	val BASE_EVENT_ACTION: String
	val BASE_EVENT_LABEL: String
	val BASE_EVENT_NAME_VIDEO: String
	val BASE_EVENT_NAME_VIDEO_SELECTION: String
	val BASE_EVENT_NAME_VIDEO_SOCIAL_SHARE: String
}
