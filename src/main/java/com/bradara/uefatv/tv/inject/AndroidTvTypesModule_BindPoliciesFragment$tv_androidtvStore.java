/*
 * Lets dagger.android inject PoliciesFragment by declaring a subcomponent whose bindings come from
 * PoliciesModule and adding its builder to the fragment injector factory map.
 */
package com.bradara.uefatv.tv.inject;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.tv.ui.settings.policies.inject.PoliciesModule;
import com.bradara.uefatv.tv.ui.settings.policies.ui.PoliciesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidTvTypesModule_BindPoliciesFragment$tv_androidtvStore.PoliciesFragmentSubcomponent.class
)
public abstract class AndroidTvTypesModule_BindPoliciesFragment$tv_androidtvStore {
  private AndroidTvTypesModule_BindPoliciesFragment$tv_androidtvStore() {}

  /**
   * Keyed by PoliciesFragment.class, so this builder is used only for that fragment; a duplicate
   * entry with the same key would be rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(PoliciesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PoliciesFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          PoliciesModule.class
      }
  )
  public interface PoliciesFragmentSubcomponent extends AndroidInjector<PoliciesFragment> {
    // Needs no members since AndroidInjector.Builder already provides seedInstance and build.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PoliciesFragment> {
    }
  }
}
