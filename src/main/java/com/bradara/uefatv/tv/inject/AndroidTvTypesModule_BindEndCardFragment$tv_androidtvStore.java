/*
 * Wires EndCardFragment into dagger.android: a subcomponent using EndCardModule is declared and
 * its builder is contributed to the fragment injector factory map under the fragment's class.
 */
package com.bradara.uefatv.tv.inject;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.tv.ui.video.endcard.inject.EndCardModule;
import com.bradara.uefatv.tv.ui.video.endcard.ui.EndCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidTvTypesModule_BindEndCardFragment$tv_androidtvStore.EndCardFragmentSubcomponent.class
)
public abstract class AndroidTvTypesModule_BindEndCardFragment$tv_androidtvStore {
  private AndroidTvTypesModule_BindEndCardFragment$tv_androidtvStore() {}

  /**
   * Each injection of an EndCardFragment goes through this builder, which seeds the subcomponent
   * with the fragment instance before building it and injecting its members.
   */
  @Binds
  @IntoMap
  @ClassKey(EndCardFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      EndCardFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          EndCardModule.class
      }
  )
  public interface EndCardFragmentSubcomponent extends AndroidInjector<EndCardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EndCardFragment> {
    }
  }
}
