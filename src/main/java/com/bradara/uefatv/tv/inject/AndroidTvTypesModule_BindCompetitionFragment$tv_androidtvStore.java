/*
 * Registers injection for SectionFragment with dagger.android by declaring a subcomponent
 * configured by SectionModule and adding its builder to the fragment injector factory map.
 */
package com.bradara.uefatv.tv.inject;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.tv.ui.section.inject.SectionModule;
import com.bradara.uefatv.tv.ui.section.ui.SectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidTvTypesModule_BindCompetitionFragment$tv_androidtvStore.SectionFragmentSubcomponent.class
)
public abstract class AndroidTvTypesModule_BindCompetitionFragment$tv_androidtvStore {
  private AndroidTvTypesModule_BindCompetitionFragment$tv_androidtvStore() {}

  /**
   * The map key is SectionFragment.class, so SectionModule's bindings are available only inside
   * the subcomponent created for a SectionFragment, not to other fragments.
   */
  @Binds
  @IntoMap
  @ClassKey(SectionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SectionFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          SectionModule.class
      }
  )
  public interface SectionFragmentSubcomponent extends AndroidInjector<SectionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SectionFragment> {
    }
  }
}
