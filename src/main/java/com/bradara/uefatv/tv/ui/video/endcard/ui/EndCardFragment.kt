/*
 * Shows the end card after a video and turns remote key presses into view-model actions. On load
 * it hands the navigation arguments to EndCardViewModel and starts one or both related-content
 * loads. Key-up events track whether the related row holds focus, and a centre press outside that
 * row plays the next item.
 */
package com.bradara.uefatv.tv.ui.video.endcard.ui

import android.os.Bundle
import android.view.KeyEvent
import androidx.navigation.fragment.navArgs
import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.FragmentEndCardBinding
import com.bradara.uefatv.tv.ui.components.FragmentKeyUpHandler
import com.bradara.uefatv.tv.ui.video.endcard.viewmodel.EndCardViewModel

class EndCardFragment :
    BaseBindingFragment<FragmentEndCardBinding, EndCardViewModel>(), FragmentKeyUpHandler {

    private val args: EndCardFragmentArgs by navArgs()

    override fun layout(): Int = R.layout.fragment_end_card

    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        viewModel?.run {
            setup(args.excludedItem, args.nextItem)

            // A playlist id that does not parse as an Int is skipped. For example, "42" loads
            // playlist 42 and "abc" loads nothing.
            args.playlistId?.toIntOrNull()?.let { playlistId -> loadData(playlistId) }
            // The bucket load runs only when both strings are present, and it can run alongside
            // the playlist load.
            if (args.bucketName != null && args.diceSectionId != null) {
                loadData(args.bucketName ?: "", args.diceSectionId ?: "")
            }
        }
    }

    override fun viewModelClass() = EndCardViewModel::class.java

    override fun handleKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

    override fun handleKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // A centre press plays the next item unless focus is known to be in the related row. An
        // unset flag counts as not focused.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && viewModel?.relatedHasFocus?.get() != true) {
            viewModel?.onPlayNext()
            return false
        }
        // UP and DOWN only record where focus is heading; they do not move it.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            viewModel?.relatedHasFocus?.set(false)
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            viewModel?.relatedHasFocus?.set(true)
        }
        return false
    }
}
