/*
 * Runs short property animations on a view, scaling it or fading it fully in or out, each over 200
 * ms with a LinearOutSlowIn curve. Both methods go through the view's own ViewPropertyAnimator and
 * attach a listener that, once the animation ends or is cancelled, requests a new layout if the
 * view is still attached and not in the middle of a layout pass.
 */
package com.bradara.uefatv.commonui.controls

import android.animation.Animator
import android.view.View

import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

/**
 * Shared by both animations, in milliseconds.
 */
private const val animationDuration = 200L

object ViewScaler {

    fun animateScale(scaleX: Float, scaleY: Float, view: View) {
        // Setting the listener replaces any earlier listener on this view's animator, and a newer
        // animation on the same property cancels this one, which fires onAnimationCancel.
        view.animate().setDuration(animationDuration).scaleX(scaleX).scaleY(scaleY)
            .setInterpolator(LinearOutSlowInInterpolator()).setListener(object :
                Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    // nothing to do
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The check skips views that have left the window and avoids asking for layout
                    // while one is already running.
                    if (ViewCompat.isAttachedToWindow(view) && !view.isInLayout) view.requestLayout()
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (ViewCompat.isAttachedToWindow(view) && !view.isInLayout) view.requestLayout()
                }

                override fun onAnimationStart(animation: Animator) {
                    // nothing to do
                }
            }).start()
    }

    fun animateAlpha(view: View, makeVisible: Boolean) {
        // Only alpha changes and the view's visibility flag is left as it is, so at 0.0f it stays
        // in the layout.
        val alpha = if (makeVisible) 1.0f else 0.0f
        view.animate().setDuration(animationDuration).alpha(alpha)
            .setInterpolator(LinearOutSlowInInterpolator()).setListener(object :
                Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    // nothing to do
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (ViewCompat.isAttachedToWindow(view) && !view.isInLayout) view.requestLayout()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // A cancelled fade also triggers the layout request, just as a finished one
                    // does.
                    if (ViewCompat.isAttachedToWindow(view) && !view.isInLayout) view.requestLayout()
                }

                override fun onAnimationStart(animation: Animator) {
                    // nothing to do
                }
            }).start()
    }
}
