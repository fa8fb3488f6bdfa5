/*
 * Router contract for the policies screen; it declares no navigation methods.
 */
package com.bradara.uefatv.tv.ui.settings.policies.router

interface PoliciesRouter
