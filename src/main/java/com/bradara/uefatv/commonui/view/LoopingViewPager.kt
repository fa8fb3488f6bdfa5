/*
 * Wraps ViewPager2 so that, when the adapter is a LoopingListAdapter with looping on, settling on
 * a helper page at either end jumps to the matching real page. Page events go to one external
 * callback, with positions shifted to real-item indices. register installs the internal callback,
 * which relays events and starts or stops a timed auto-advance as the scroll state turns idle or
 * dragging; unregister reverses this, and detaching from the window also stops the timer. The
 * timer is held in one Disposable that each enable replaces. When a swipe-refresh layout is
 * supplied, touch interception turns it off for sideways drags so they reach the pager.
 */
package com.bradara.uefatv.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager2.widget.ViewPager2
import com.bradara.uefatv.commonui.adapter.LoopingListAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min
import timber.log.Timber

class LoopingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : ViewPager2(context, attrs, defStyle) {
    companion object {
        /**
         * Default number of seconds between auto-advances when enableAutoLooping is called without
         * an argument.
         */
        private const val delaySecondsAutoLooping = 5L
    }

    // Adapter position 0 and the last position are helpers, the ones in between are originals
    private val firstOriginalIndex = 1
    private var firstHelperIndex = 0
    /**
     * With 5 adapter items (helper, three originals, helper) this is 3 and lastHelperIndex is 4;
     * with no adapter it gives -2.
     */
    private val lastOriginalIndex: Int
        get() = (adapter?.itemCount ?: 0) - 2
    private val lastHelperIndex: Int
        get() = (adapter?.itemCount ?: 0) - 1

    /**
     * False when no adapter is set or the adapter is not a LoopingListAdapter, which turns off
     * index shifting and auto-advance.
     */
    private val isLoopingEnabled
        get() = (adapter as? LoopingListAdapter<*>)?.isLoopingEnabled ?: false

    fun relativeIndexFor(index: Int): Int {
        // Converts an adapter position to the index of the real item
        return index - 1
    }

    /**
     * Receives every relayed event; while it is null the events are dropped.
     */
    var externalPageChangeHandler: OnPageChangeCallback? = null
    private val internalPageChangeHandler: OnPageChangeCallback =
        object : OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Acting only at an offset of exactly zero means the jump happens once a page has
                // fully settled, not partway through a scroll.
                if (positionOffset != 0f) {
                    // Do nothing if scroll was not completed
                    return
                }
                if (isLoopingEnabled) {
                    when (position) {
                        // Example with 5 items: settling on 0 jumps without animation to 3 and
                        // reports real index 2.
                        firstHelperIndex -> {
                            // Once left helper was snapped we jump to the related real index
                            setCurrentItem(lastOriginalIndex, false)
                            externalPageChangeHandler?.onPageSelected(
                                relativeIndexFor(
                                    lastOriginalIndex
                                )
                            )
                        }
                        // Settling on 4 jumps to 1 and reports real index 0, so moving forward
                        // carries on from the first real item.
                        lastHelperIndex -> {
                            // Once right helper was snapped we jump to the related real index
                            setCurrentItem(firstOriginalIndex, false)
                            externalPageChangeHandler?.onPageSelected(
                                relativeIndexFor(
                                    firstOriginalIndex
                                )
                            )
                        }
                        else -> {
                            externalPageChangeHandler?.onPageSelected(relativeIndexFor(position))
                        }
                    }
                } else {
                    // Without looping there are no helper pages, so positions pass through
                    // unchanged.
                    externalPageChangeHandler?.onPageSelected(position)
                }
                // The raw adapter position is forwarded here, not the shifted index.
                externalPageChangeHandler?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            // Uses the same index mapping as onPageScrolled but never jumps; the jump waits until
            // the scroll settles.
            override fun onPageSelected(position: Int) {
                if (isLoopingEnabled) {
                    when (position) {
                        firstHelperIndex -> {
                            // Left helper selected: report the related real index
                            externalPageChangeHandler?.onPageSelected(
                                relativeIndexFor(
                                    lastOriginalIndex
                                )
                            )
                        }
                        lastHelperIndex -> {
                            // Right helper selected: report the related real index
                            externalPageChangeHandler?.onPageSelected(
                                relativeIndexFor(
                                    firstOriginalIndex
                                )
                            )
                        }
                        else -> {
                            externalPageChangeHandler?.onPageSelected(relativeIndexFor(position))
                        }
                    }
                } else {
                    externalPageChangeHandler?.onPageSelected(position)
                }
            }

            // Restarting the timer on idle and stopping it on drag keeps auto-advance from acting
            // during a user's swipe, and resets the delay after each manual move.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    SCROLL_STATE_IDLE -> enableAutoLooping()
                    SCROLL_STATE_DRAGGING -> disableAutoLooping()
                }
                externalPageChangeHandler?.onPageScrollStateChanged(state)
            }
        }

    // The main tactic is to place a helper item on first and last positions of the adapter.
    // so when the user manages to snap the helper the viewPager should jump to the related real index.
    fun enableAutoLooping(loopingDelaySeconds: Long = delaySecondsAutoLooping) {
        if (!isLoopingEnabled) {
            return
        }
        // Disposing the previous subscription first leaves at most one timer running, even when
        // enable is called repeatedly.
        disableAutoLooping()
        // interval emits its first tick after one delay and skip(1) drops that tick, so the first
        // auto-advance comes after two delays and then one per delay. Ticks are observed on the
        // main thread because changing the page touches the view, and errors are only logged.
        autoLoopingDisposable = Observable
            .interval(loopingDelaySeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { autoSelectNext() }
            )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so it does not keep changing pages of a view that has left the window.
        disableAutoLooping()
    }

    /**
     * Does nothing when no timer has been started, since the disposable is then null.
     */
    fun disableAutoLooping() {
        autoLoopingDisposable?.dispose()
    }

    private var autoLoopingDisposable: Disposable? = null

    /**
     * Advances one page with animation; when this lands on the right helper, the scroll callback
     * then jumps to the first original.
     */
    private fun autoSelectNext() {
        adapter?.let { itemsAdapter ->
            val safeSelectedPage = min(currentItem + 1, itemsAdapter.itemCount)
            selectPage(safeSelectedPage)
        }
    }

    private fun selectPage(page: Int) {
        setCurrentItem(page, true)
    }

    /**
     * Touch-down coordinates, used to measure how far a later move has travelled.
     */
    private var prevX = 0f
    private var prevY = 0f
    fun setPullToRefresh(swipeRefresh: UefaSwipeLayout) {
        swipeRefreshLayout = swipeRefresh
    }

    private var swipeRefreshLayout: UefaSwipeLayout? = null

    /**
     * The custom handling runs only after a swipe-refresh layout has been set through
     * setPullToRefresh.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        swipeRefreshLayout?.let {
            val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Record the position on down
                    prevX = event.x
                    prevY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val xDiff = abs(event.x - prevX)

                    // Treat the gesture as horizontal if it moved sideways more than half the
                    // vertical distance or more than half the touch slop
                    if (xDiff > abs(event.y - prevY) / 2 || xDiff > touchSlop / 2) {
                        swipeRefreshLayout?.isEnabled = false
                        enableAutoLooping()
                        // Returning false skips ViewPager2's own interception for this move event.
                        return false
                    } else {
                        // Moves that are mostly vertical turn pull-to-refresh back on.
                        swipeRefreshLayout?.isEnabled = true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    /**
     * Stores the external callback, installs the internal one and starts auto-advance, which only
     * runs when looping is enabled.
     */
    fun register(externalPageChangeHandler: OnPageChangeCallback?) {
        this.externalPageChangeHandler = externalPageChangeHandler
        registerOnPageChangeCallback(internalPageChangeHandler)
        enableAutoLooping()
    }

    fun unregister() {
        externalPageChangeHandler = null
        unregisterOnPageChangeCallback(internalPageChangeHandler)
        disableAutoLooping()
    }

    /**
     * Does nothing while the pager has no child views. With looping it lands on position 1, the
     * first real item, and restarts the timer; otherwise it lands on position 0.
     */
    fun jumpToFirst() {
        if (childCount == 0) {
            return
        }
        if (isLoopingEnabled) {
            setCurrentItem(firstOriginalIndex, false)
            enableAutoLooping()
        } else {
            setCurrentItem(0, false)
        }
    }

    /**
     * Returning false tells the framework not to save this view's state, so the current page is
     * not restored by it.
     */
    override fun isSaveEnabled() = false
}
