/*
 * Empty open base class for interactors, with no state or behavior.
 */
package com.bradara.uefatv.commonui.base

open class BaseInteractor {
}
