/*
 * Base fragment that Dagger injects on attach and that owns a CompositeDisposable cleared on every
 * pause.
 */
package com.bradara.uefatv.commonui.base

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable

open class BaseFragment : Fragment() {
    val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes the injected fields ready for every later
        // callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the subscriptions but keeps the container usable for new ones after
        // resume.
        disposables.clear()
    }
}
