/*
 * Shows an AlertDialog built from a DialogModel and reports the pressed button to a callback.
 * createDialog stores the model in the fragment arguments as a Parcelable and sets the callback
 * directly on the instance. onCreateDialog reads the model lazily from those arguments and adds
 * one button per map entry. Every button shares one click listener, which converts the platform
 * button constant to a DialogButton, invokes the callback and then dismisses. The callback lives
 * only in a field, so it is not part of the arguments bundle.
 */
package com.bradara.uefatv.commonui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

class DialogFragment : androidx.fragment.app.DialogFragment() {
    companion object {
        private const val KEY_DIALOG_MODEL = "dialog.model"

        private fun wrapToBundle(model: DialogModel): Bundle {
            return Bundle().apply { putParcelable(KEY_DIALOG_MODEL, model) }
        }

        fun createDialog(
            model: DialogModel,
            dialogListener: ((dialogButton: DialogButton) -> Unit)?
        ): DialogFragment {
            return DialogFragment()
                .also { it.arguments = wrapToBundle(model) }
                .also { it.dialogListener = dialogListener }
        }

        private fun getModelFromArguments(args: Bundle?): DialogModel? {
            return args?.getParcelable(KEY_DIALOG_MODEL)
        }
    }

    private var dialogListener: ((DialogButton) -> Unit)? = null
    /**
     * Null when the arguments do not contain a model, and onCreateDialog then returns the plain
     * dialog from super.
     */
    private val dialogModel: DialogModel? by lazy { getModelFromArguments(arguments) }
    private val clickListener: DialogInterface.OnClickListener by lazy {DialogInterface.OnClickListener{_, which ->
        dialogListener?.invoke(mapDialogButtons(which))
        // Runs after the callback has been notified, so the callback sees the dialog before it is
        // dismissed.
        dismiss()
    }}

    private fun mapDialogButtons(dialogInterfaceButton: Int): DialogButton {
        // Any constant other than positive or negative, such as BUTTON_NEUTRAL, maps to NEUTRAL.
        return when(dialogInterfaceButton) {
            DialogInterface.BUTTON_POSITIVE -> DialogButton.POSITIVE
            DialogInterface.BUTTON_NEGATIVE -> DialogButton.NEGATIVE
            else -> DialogButton.NEUTRAL
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState)
        dialogModel?.apply {
            // The fragment-level cancelable flag is set to match the builder's, so cancelling
            // through the fragment follows the model too.
            isCancelable = isCancellable

            dialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isCancellable)
                .also { builder ->
                    buttons.forEach { (button, text) ->
                        when (button) {
                            DialogButton.POSITIVE -> builder.setPositiveButton(
                                text,
                                clickListener
                            )
                            DialogButton.NEUTRAL -> builder.setNeutralButton(
                                text,
                                clickListener
                            )
                            DialogButton.NEGATIVE -> builder.setNegativeButton(
                                text,
                                clickListener
                            )
                        }
                    }
                }
                .create()
        }
        return dialog
    }
}
