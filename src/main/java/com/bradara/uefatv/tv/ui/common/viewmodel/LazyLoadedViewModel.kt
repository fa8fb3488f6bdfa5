package com.bradara.uefatv.tv.ui.common.viewmodel

/**
 * View model whose content may be loaded later.
 *
 * @param T content type
 */
interface LazyLoadedViewModel<out T> {
    /**
     * Flag to track element loading state.
     */
    val isLoaded: Boolean

    /**
     * Real content of the view model
     */
    val content: T?
}
