/*
 * Marker type for help-screen navigation; it declares no members of its own.
 */
package com.bradara.uefatv.tv.ui.settings.help.router

interface HelpRouter
