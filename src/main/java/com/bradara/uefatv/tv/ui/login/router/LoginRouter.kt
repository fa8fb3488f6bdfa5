/*
 * Navigation contract for leaving the login screen.
 */
package com.bradara.uefatv.tv.ui.login.router

interface LoginRouter {
    fun showPreviousScreen()
}
