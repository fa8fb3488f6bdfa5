/*
 * Holds the title, description and visibility of an error view as observables for data binding.
 * display and hide only switch the visibility.
 */
package com.bradara.uefatv.commonui.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import retrofit2.HttpException

class ErrorViewModel : ViewModel() {
    val errorTitle = ObservableField<String>()
    val errorDescription = ObservableField<String>()
    val isVisible = ObservableBoolean(false)

    fun display(error: Throwable?, sender: Any) {
        isVisible.set(true)
    }

    fun hide() {
        isVisible.set(false)
    }

    private fun displayDebugError(error: Throwable, sender: Any) {
        // Fills the title with the sender's class name. For an HttpException that has a response,
        // the description is the response text; otherwise it is the error's own string.
        errorTitle.set("Error in ${sender.javaClass.name}")
        if (error is HttpException) {
            error.response()?.let { response ->
                errorDescription.set(response.toString())
                return
            }
        }
        errorDescription.set(error.toString())
    }
}
