/*
 * Registers ErrorScreenActivity for dagger.android injection by declaring a subcomponent
 * configured by ErrorActivityModule and adding its builder to the activity injector factory map.
 */
package com.bradara.uefatv.tv.inject;

import android.app.Activity;

import com.bradara.uefatv.commonui.shared.ui.error.inject.ErrorActivityModule;
import com.bradara.uefatv.commonui.shared.ui.error.view.ErrorScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidTvTypesModule_BindErrorScreenActivity$tv_androidtvStore.ErrorScreenActivitySubcomponent.class
)
public abstract class AndroidTvTypesModule_BindErrorScreenActivity$tv_androidtvStore {
  private AndroidTvTypesModule_BindErrorScreenActivity$tv_androidtvStore() {}

  /**
   * The factory is typed for Activity rather than Fragment, so this entry joins the activity map
   * and is found by the injector that handles activities, keyed by ErrorScreenActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(ErrorScreenActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ErrorScreenActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ErrorActivityModule.class
      }
  )
  public interface ErrorScreenActivitySubcomponent extends AndroidInjector<ErrorScreenActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ErrorScreenActivity> {
    }
  }
}
