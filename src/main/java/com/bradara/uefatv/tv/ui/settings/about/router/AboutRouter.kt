/*
 * Empty navigation contract for the about screen, bound to AboutRouterImpl.
 */
package com.bradara.uefatv.tv.ui.settings.about.router

interface AboutRouter
