/*
 * Makes HelpFragment injectable with dagger.android by declaring a subcomponent whose bindings
 * come from HelpModule and binding its builder into the fragment injector factory map.
 */
package com.bradara.uefatv.tv.inject;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.tv.ui.settings.help.inject.HelpModule;
import com.bradara.uefatv.tv.ui.settings.help.ui.HelpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidTvTypesModule_BindHelpFragment$tv_androidtvStore.HelpFragmentSubcomponent.class
)
public abstract class AndroidTvTypesModule_BindHelpFragment$tv_androidtvStore {
  private AndroidTvTypesModule_BindHelpFragment$tv_androidtvStore() {}

  /**
   * Keyed by HelpFragment.class; Dagger refuses the graph if another binding contributes the same
   * class key to this map.
   */
  @Binds
  @IntoMap
  @ClassKey(HelpFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HelpFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          HelpModule.class
      }
  )
  public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HelpFragment> {
    }
  }
}
