/*
 * Builds the cast options for a plain Robolectric Application and checks that the media
 * notification they carry opens MainActivity, comparing the class loaded from the stored name.
 */
package com.bradara.uefatv.logic.manager.chromecast

import android.app.Application
import com.bradara.uefatv.tv.ui.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastOptionsProviderTest {

    @Test
    fun theCastNotificationOpensTheMainActivity() {
        val options = CastOptionsProvider().getCastOptions(RuntimeEnvironment.getApplication())

        // The !! make missing media or notification options fail here rather than at the
        // assertion.
        val target = options.castMediaOptions!!.notificationOptions!!.targetActivityClassName
        assertEquals(MainActivity::class.java, Class.forName(target))
    }
}
