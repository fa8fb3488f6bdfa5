/*
 * Turns raw rotation degrees into PORTRAIT or LANDSCAPE values and publishes them through a
 * BehaviorSubject. Degrees arrive only while the listener is enabled. The subject starts from the
 * current configuration, so subscribers get a value at once.
 */
package com.bradara.uefatv.commonui.view

import android.content.Context
import android.view.OrientationEventListener
import com.bradara.uefatv.commonui.extentions.isLandscape
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class DeviceOrientationListener(context: Context?) : OrientationEventListener(context) {

    companion object {
        private const val THRESHOLD_DEGREES = 10

        private const val FULL_CIRCLE_DEGREES = 360
    }

    enum class DeviceOrientation {
        PORTRAIT,
        LANDSCAPE,
    }

    /**
     * A null context or missing configuration gives PORTRAIT.
     */
    private val orientationSubject: BehaviorSubject<DeviceOrientation> =
        BehaviorSubject.createDefault(if (context?.resources?.configuration?.isLandscape() == true) DeviceOrientation.LANDSCAPE else DeviceOrientation.PORTRAIT)

    override fun onOrientationChanged(orientation: Int) {
        // Emits on every callback, including repeats of the same orientation.
        orientationSubject.onNext(if (isPortrait(orientation)) DeviceOrientation.PORTRAIT else DeviceOrientation.LANDSCAPE)
    }

    fun getDeviceOrientation(): Observable<DeviceOrientation> {
        return orientationSubject
    }

    private fun isPortrait(rotation: Int): Boolean {
        // Portrait means within 10 degrees of upright, so 355 and 5 give true. Both 20 and 180
        // give false, and so does -1, the unknown value.
        return rotation >= FULL_CIRCLE_DEGREES - THRESHOLD_DEGREES && rotation <= FULL_CIRCLE_DEGREES
                || rotation >= 0 && rotation <= THRESHOLD_DEGREES
    }
}
