/*
 * Makes BrowseFragment injectable through dagger.android: a subcomponent drawing its bindings from
 * BrowseModule is declared, and its builder is entered into the fragment injector factory map.
 */
package com.bradara.uefatv.tv.inject;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.tv.ui.browse.inject.BrowseModule;
import com.bradara.uefatv.tv.ui.browse.ui.BrowseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidTvTypesModule_BindBrowseFragment$tv_androidtvStore.BrowseFragmentSubcomponent.class
)
public abstract class AndroidTvTypesModule_BindBrowseFragment$tv_androidtvStore {
  private AndroidTvTypesModule_BindBrowseFragment$tv_androidtvStore() {}

  /**
   * Keyed by BrowseFragment.class, so the dispatching injector reaches this builder when asked to
   * inject a BrowseFragment instance and creates a fresh subcomponent seeded with it.
   */
  @Binds
  @IntoMap
  @ClassKey(BrowseFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BrowseFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          BrowseModule.class
      }
  )
  public interface BrowseFragmentSubcomponent extends AndroidInjector<BrowseFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrowseFragment> {
    }
  }
}
