/*
 * Navigation contract for opening a competition section from browse.
 */
package com.bradara.uefatv.tv.ui.browse.router

interface BrowseRouter {
    fun openCompetitionPage(diceSectionId: String)
}
