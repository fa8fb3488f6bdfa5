/*
 * Shows a playlist screen: it reads the playlist id from its navigation arguments and, when the
 * base class calls loadData, asks the view model to load that playlist.
 */
package com.bradara.uefatv.tv.ui.playlist.ui

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.FragmentPlaylistBinding
import com.bradara.uefatv.tv.ui.playlist.viewmodel.PlaylistViewModel

class PlaylistFragment : BaseBindingFragment<FragmentPlaylistBinding, PlaylistViewModel>() {

    val args: PlaylistFragmentArgs by navArgs()

    override fun layout(): Int = R.layout.fragment_playlist

    override fun viewModelClass(): Class<PlaylistViewModel> = PlaylistViewModel::class.java

    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        // Ids of zero or less are skipped, so no load is requested for them.
        if (args.playlistId > 0) {
            viewModel?.loadData(args.playlistId)
        }
    }
}
