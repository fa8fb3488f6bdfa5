package com.bradara.uefatv.tv.ui.section.ui

/**
 * A null fragment is never home. Home means no diceSectionId argument was passed.
 */
fun SectionFragment?.isHome(): Boolean = this != null && this.args.diceSectionId == null
