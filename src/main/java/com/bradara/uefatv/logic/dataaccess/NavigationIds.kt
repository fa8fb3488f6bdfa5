/*
 * Lists the app's screens, pairing each with a screen name string and a flag for whether it shows
 * the navigation bar.
 */
package com.bradara.uefatv.logic.dataaccess

enum class NavigationIds(val screen: String, val hasNavigationBar: Boolean) {
    HOME("HomeScreenView", true),
    /**
     * SECTION and VIDEO_PLAYER are the named screens without the navigation bar.
     */
    SECTION("SectionScreenView", false),
    COMPETITION("CompetitionScreenView", true),
    SEARCH("SearchScreenView", true),
    MORE("MoreScreenView", true),
    BROWSE("BrowseScreenView", true),
    WATCH_LATER("WatchLaterScreenView", true),
    SETTINGS("SettingsScreenView", true),
    VIDEO_PLAYER("VideoPlayerScreenView", false),
    UNKNOWN("", false),
}
