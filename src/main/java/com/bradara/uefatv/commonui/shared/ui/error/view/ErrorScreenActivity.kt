/*
 * Activity hosting the error screen. It reads the ErrorModel that createIntentForError put in the
 * launching intent, passes it to the view model once created, and sends the back key to the view
 * model.
 */
package com.bradara.uefatv.commonui.shared.ui.error.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.bradara.uefatv.commonui.R
import com.bradara.uefatv.commonui.base.BaseBindingActivity
import com.bradara.uefatv.commonui.shared.common.ErrorModel
import com.bradara.uefatv.commonui.shared.ui.error.viewmodel.ErrorScreenViewModel

class ErrorScreenActivity : BaseBindingActivity<ViewDataBinding, ErrorScreenViewModel>() {

    /**
     * Lazy, so the intent is read once, on first access in onCreate.
     */
    private val errorModel: ErrorModel? by lazy {
        getErrorFromIntent(intent)
    }

    override fun viewModelClass(): Class<ErrorScreenViewModel> {
        return ErrorScreenViewModel::class.java
    }

    override fun layout(): Int {
        return R.layout.activity_error
    }

    override fun supportsChromecast(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a null model the view model keeps its defaults and no button acts.
        viewModel?.displayError(errorModel)
    }

    override fun onBackPressed() {
        // super is not called, so back only closes the screen through the router, which needs a
        // displayed model.
        viewModel?.backClick()
    }

    companion object {

        private const val KEY_ERROR = "erroractivity.error"

        fun createIntentForError(context: Context, model: ErrorModel): Intent {
            val intent = Intent(context, ErrorScreenActivity::class.java)
            // The model is stored under KEY_ERROR, the same key getErrorFromIntent reads.
            intent.putExtra(KEY_ERROR, model)
            return intent
        }

        private fun getErrorFromIntent(intent: Intent?): ErrorModel? {
            val errorModel = intent?.extras?.get(KEY_ERROR)
            // A missing extra, missing extras or a value of another type all give null.
            return if (errorModel is ErrorModel) {
                return errorModel
            } else {
                null
            }
        }

    }

}
