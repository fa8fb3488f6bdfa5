/*
 * Injects Dagger dependencies before the framework's onCreate runs, then hands the launch intent's
 * extras to a subclass hook, may lock the screen to portrait, and hides the status bar. Subclasses
 * change this through the open hooks for extras, portrait locking, status bar removal and
 * Chromecast support. Two disposable containers give subscriptions different lifetimes:
 * disposables is cleared on every pause, and onDestroyDisposable only on destroy. When Chromecast
 * is supported and Google Play services is available, key events go to the shared cast context
 * before normal dispatch.
 */
package com.bradara.uefatv.commonui.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.bradara.uefatv.commonui.R
import com.bradara.uefatv.logic.asyncjob.jobs.GigyaInitJob
import com.bradara.uefatv.logic.util.disposedBy
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class BaseActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var gigyaInitJob: GigyaInitJob

    val disposables = CompositeDisposable()
    val onDestroyDisposable = CompositeDisposable()


    override fun supportFragmentInjector(): AndroidInjector<Fragment> =
        fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, because fragments restored there ask
        // supportFragmentInjector for the injected dispatcher.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so the Gigya init job runs
        // again; it lives in disposables and is therefore cancelled if the activity pauses first.
        if (savedInstanceState != null) {
            gigyaInitJob.run()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
                .disposedBy(disposables)
        }

        readExtrasFromIntent()
        handleOrientation()
        removeStatusBar()
    }

    private fun removeStatusBar() {
        if (shouldRemoveStatusBar())
            // Assigning the fullscreen flag replaces any other system UI visibility flags already
            // set on the decor view.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    protected open fun shouldRemoveStatusBar() = true

    private fun readExtrasFromIntent() {
        onIntentExtraReceived(intent.extras)

    }

    protected open fun onIntentExtraReceived(extras: Bundle?) {
        //ignore
    }

    private fun handleOrientation() {
        if (shouldLockInPortrait())
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Defaults to the isPhone boolean resource, so only phone configurations lock to portrait.
     */
    protected open fun shouldLockInPortrait(): Boolean = resources.getBoolean(R.bool.isPhone)

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy();
        onDestroyDisposable.clear();
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The cast framework may consume the event first; if it returns false, the normal dispatch
        // handles the key.
        return if (supportsChromecast()
            && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        ) {
            CastContext.getSharedInstance(this).onDispatchVolumeKeyEventBeforeJellyBean(event)
                    || super.dispatchKeyEvent(event)
        } else super.dispatchKeyEvent(event)

    }

    protected open fun supportsChromecast(): Boolean = true
}
