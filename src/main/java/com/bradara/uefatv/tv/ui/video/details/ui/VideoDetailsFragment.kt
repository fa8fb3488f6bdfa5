/*
 * Shows the details of one video by feeding its navigation arguments into the view model and
 * tracking whether focus is moving into the related-items row. The view model is set up from the
 * arguments once and refreshed on every start.
 */
package com.bradara.uefatv.tv.ui.video.details.ui

import android.os.Bundle
import android.view.View
import androidx.leanback.widget.BrowseFrameLayout
import androidx.navigation.fragment.navArgs
import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.FragmentVideoDetailsBinding
import com.bradara.uefatv.tv.ui.components.FocusHandler
import com.bradara.uefatv.tv.ui.ex.getDefaultFocus
import com.bradara.uefatv.tv.ui.video.details.viewmodel.VideoDetailsViewModel

class VideoDetailsFragment :
    BaseBindingFragment<FragmentVideoDetailsBinding, VideoDetailsViewModel>(),
    FocusHandler {
    private val navArgs by navArgs<VideoDetailsFragmentArgs>()

    override fun layout(): Int {
        return R.layout.fragment_video_details
    }

    override fun viewModelClass(): Class<VideoDetailsViewModel> {
        return VideoDetailsViewModel::class.java
    }

    override fun onStart() {
        super.onStart()
        viewModel?.update()
    }

    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        // Setup runs on a fresh creation, and again after a restore only when the view model no
        // longer holds an item, so existing state is not overwritten.
        if (savedInstanceState == null || viewModel?.collectionItem?.get() == null) {
            viewModel?.setup(navArgs.collectionItemId, navArgs.bucket, navArgs.relatedPosition, navArgs.diceSectionId)
        }
    }

    override fun handleFocus(containerView: BrowseFrameLayout, direction: Int, focused: View?): View? {
        val nextFocusedView = containerView.getDefaultFocus(focused, direction)
        // Returning null leaves the focus search to its default behaviour; this method only
        // records whether the next view is a related item root.
        viewModel?.relatedHasFocus?.set(nextFocusedView?.id == R.id.item_collection_root)
        return null
    }
}
