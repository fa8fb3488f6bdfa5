/*
 * Open subclass of BindingListAdapter that adds no members of its own.
 */
package com.bradara.uefatv.commonui.adapter

open class LoopingListAdapter<T> : BindingListAdapter<T>()
