/*
 * Plays the splash animation and holds it at a point until the view model reports that loading is
 * done. When the animation starts, a 2400 ms timer runs; if the data is still not loaded by then,
 * the animation is paused, its progress is kept and extraLoading is turned on. When the view
 * model's resumeAnimation emits true, the kept progress is restored, playback resumes and
 * extraLoading is turned off. When the animation ends, the view model is asked to load the main
 * activity. onStart and onStop add and remove the listener and the subscription in pairs, and the
 * progress survives recreation through the saved state.
 */
package com.bradara.uefatv.commonui.shared.ui.splash.view

import android.animation.Animator
import android.os.Bundle

import com.bradara.uefatv.commonui.R
import com.bradara.uefatv.commonui.databinding.ActivitySplashBinding
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerActivity
import com.bradara.uefatv.commonui.shared.ui.splash.viewmodel.SplashViewModel
import com.bradara.uefatv.logic.extensions.disposedBy

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import timber.log.Timber

class SplashActivity : BaseErrorHandlerActivity<ActivitySplashBinding, SplashViewModel>() {

    companion object {
        @Deprecated("Use Lottie resource creator designer")
        private const val EXTRA_ANIMATION_PROGRESS = "animationProgress"
        @Deprecated("Use Lottie resource creator designer")
        private const val EXTRA_ANIMATION_DELAY_MS = 2400L
    }

    /**
     * Null until a saved state is restored or a pause records the progress; it is used as the
     * restart point on resume.
     */
    private var animationProgress: Float? = null
    private var disposable: Disposable? = null

    override fun layout() = R.layout.activity_splash
    override fun viewModelClass() = SplashViewModel::class.java
    override fun supportsChromecast() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null on a first launch, so playback starts from the beginning.
        animationProgress = savedInstanceState?.getFloat(EXTRA_ANIMATION_PROGRESS)
    }

    override fun onStart() {
        super.onStart()
        startWatchingDataLoaded()
        startAnimationListener()
    }

    override fun onStop() {
        super.onStop()
        stopWatchingDataLoaded()
        stopAnimationListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.animationView?.progress?.let {
            outState.putFloat(EXTRA_ANIMATION_PROGRESS, it)
        }
    }

    /**
     * Lazy keeps a single instance, so the remove call in onStop finds the same listener that
     * onStart added.
     */
    private val animationListener by lazy {
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                initAnimationPause()
            }

            /**
             * Navigation waits for the end of the animation, so a paused animation also delays the
             * main screen.
             */
            override fun onAnimationEnd(animation: Animator) {
                viewModel?.loadMainActivity()
            }

            override fun onAnimationCancel(animation: Animator) {
                Timber.i("Splash Animation Cancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
                Timber.i("Splash Animation Repeat")
            }
        }
    }

    // Pauses the animation after a delay if the data has not finished loading yet
    internal fun initAnimationPause() {
        Flowable.timer(EXTRA_ANIMATION_DELAY_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A missing view model or flag counts as loaded, so no pause happens in that
                    // case.
                    val dataResponseLoaded = viewModel?.isDataLoaded?.get() ?: true
                    if (!dataResponseLoaded) {
                        binding?.animationView?.pauseAnimation()
                        animationProgress = binding?.animationView?.progress
                        binding?.viewModel?.extraLoading?.set(true)
                    }
                }
                .disposedBy(disposables)
    }

    private fun startWatchingDataLoaded() {
        viewModel?.let { model ->
            stopWatchingDataLoaded()
            // False values are ignored, so only a true value resumes playback.
            disposable = model.resumeAnimation.filter { it }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onNext = {
                                binding?.animationView?.let { animationView ->
                                    animationProgress?.let { progress ->
                                        animationView.progress = progress
                                    }
                                    // Progress is set before resuming so playback continues from
                                    // the paused or restored frame instead of jumping.
                                    animationView.resumeAnimation()
                                }
                                model.extraLoading.set(false)
                            }
                    )
        }
    }

    private fun stopWatchingDataLoaded() {
        disposable?.dispose()
    }

    private fun startAnimationListener() {
        binding?.animationView?.addAnimatorListener(animationListener)
    }

    private fun stopAnimationListener() {
        binding?.animationView?.removeAnimatorListener(animationListener)
    }
}
