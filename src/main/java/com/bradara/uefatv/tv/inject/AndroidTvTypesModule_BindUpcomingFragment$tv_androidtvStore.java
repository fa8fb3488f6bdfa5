/*
 * Hooks UpcomingFragment into dagger.android by declaring a subcomponent built from UpcomingModule
 * and binding its builder into the fragment injector factory map.
 */
package com.bradara.uefatv.tv.inject;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.tv.ui.upcoming.inject.UpcomingModule;
import com.bradara.uefatv.tv.ui.upcoming.ui.UpcomingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidTvTypesModule_BindUpcomingFragment$tv_androidtvStore.UpcomingFragmentSubcomponent.class
)
public abstract class AndroidTvTypesModule_BindUpcomingFragment$tv_androidtvStore {
  private AndroidTvTypesModule_BindUpcomingFragment$tv_androidtvStore() {}

  /**
   * The key is UpcomingFragment.class, so UpcomingModule's bindings are visible only within
   * subcomponents created for UpcomingFragment instances.
   */
  @Binds
  @IntoMap
  @ClassKey(UpcomingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UpcomingFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          UpcomingModule.class
      }
  )
  public interface UpcomingFragmentSubcomponent extends AndroidInjector<UpcomingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpcomingFragment> {
    }
  }
}
