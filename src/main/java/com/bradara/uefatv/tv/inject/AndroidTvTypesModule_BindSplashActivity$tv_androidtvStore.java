/*
 * Adds an injector factory to Dagger's multibound map of Activity injectors, keyed by the
 * SplashActivity class from the common UI package. The factory it binds is the Builder of a nested
 * subcomponent that installs the TV app's SplashActivityModule.
 */
package com.bradara.uefatv.tv.inject;

import android.app.Activity;

import com.bradara.uefatv.commonui.shared.ui.splash.view.SplashActivity;
import com.bradara.uefatv.tv.ui.splash.inject.SplashActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects SplashActivity using SplashActivityModule. It binds an
 * Activity, so the entry goes into the activity injector map.
 */
@dagger.Module(
    subcomponents = AndroidTvTypesModule_BindSplashActivity$tv_androidtvStore.SplashActivitySubcomponent.class
)
public abstract class AndroidTvTypesModule_BindSplashActivity$tv_androidtvStore {
  /**
   * Dagger only reads this module's annotations, so the class is never instantiated.
   */
  private AndroidTvTypesModule_BindSplashActivity$tv_androidtvStore() {}

  /**
   * The key must be the activity's exact class, because the injector map is looked up by the class
   * of the activity being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          SplashActivityModule.class
      }
  )
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
    }
  }
}
