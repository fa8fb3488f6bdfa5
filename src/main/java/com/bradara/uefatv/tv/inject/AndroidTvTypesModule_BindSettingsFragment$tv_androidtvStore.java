/*
 * Makes SettingsFragment injectable via dagger.android by declaring a subcomponent configured by
 * SettingsModule and contributing its builder to the fragment injector factory map.
 */
package com.bradara.uefatv.tv.inject;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.tv.ui.settings.inject.SettingsModule;
import com.bradara.uefatv.tv.ui.settings.ui.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidTvTypesModule_BindSettingsFragment$tv_androidtvStore.SettingsFragmentSubcomponent.class
)
public abstract class AndroidTvTypesModule_BindSettingsFragment$tv_androidtvStore {
  private AndroidTvTypesModule_BindSettingsFragment$tv_androidtvStore() {}

  /**
   * Keyed by SettingsFragment.class; the dispatching injector looks the fragment's class up in
   * this map and uses the builder to create and inject through a fresh subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          SettingsModule.class
      }
  )
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {
    }
  }
}
