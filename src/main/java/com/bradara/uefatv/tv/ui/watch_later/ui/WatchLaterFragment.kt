/*
 * Shows the watch-later screen from the fragment_watch_later layout, backed by
 * WatchLaterViewModel. Whenever the view model's showCreateAccountSubject emits, the fragment
 * moves focus to the create-account control. That subscription lasts from view creation until the
 * view is destroyed, and onStart forwards to the view model each time the fragment starts.
 */
package com.bradara.uefatv.tv.ui.watch_later.ui

import android.os.Bundle
import android.view.View

import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.FragmentWatchLaterBinding
import com.bradara.uefatv.tv.ui.watch_later.viewmodel.WatchLaterViewModel

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class WatchLaterFragment : BaseBindingFragment<FragmentWatchLaterBinding, WatchLaterViewModel>() {

    private var showCreateAccountDisposable: Disposable? = null

    override fun viewModelClass(): Class<WatchLaterViewModel> = WatchLaterViewModel::class.java

    override fun layout(): Int = R.layout.fragment_watch_later

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Drops any earlier subscription before subscribing again, so a recreated view never
        // leaves two focus listeners.
        showCreateAccountDisposable?.dispose()

        showCreateAccountDisposable =
            viewModel?.showCreateAccountSubject?.subscribeBy(
                onNext = {
                    binding?.watchLaterCreateAccount?.requestFocus()
                },
            )
    }

    override fun onDestroyView() {
        // Disposing before super.onDestroyView stops focus requests once the view is torn down.
        showCreateAccountDisposable?.dispose()

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        viewModel?.onStart()
    }
}
