/*
 * Adds an injector factory to Dagger's multibound map of Activity injectors, keyed by the
 * MainActivity class, so that dagger.android can inject MainActivity. The factory it binds is the
 * Builder of a nested subcomponent that installs MainActivityModule.
 */
package com.bradara.uefatv.tv.inject;

import android.app.Activity;

import com.bradara.uefatv.tv.ui.main.inject.MainActivityModule;
import com.bradara.uefatv.tv.ui.main.ui.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects MainActivity using MainActivityModule. It binds an Activity, so the
 * entry goes into the activity injector map.
 */
@dagger.Module(
    subcomponents = AndroidTvTypesModule_BindMainAcitvity$tv_androidtvStore.MainActivitySubcomponent.class
)
public abstract class AndroidTvTypesModule_BindMainAcitvity$tv_androidtvStore {
  /**
   * Dagger only reads this module's annotations, so the class is never instantiated.
   */
  private AndroidTvTypesModule_BindMainAcitvity$tv_androidtvStore() {}

  /**
   * The key must be the activity's exact class, because the injector map is looked up by the class
   * of the activity being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          MainActivityModule.class
      }
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }
}
