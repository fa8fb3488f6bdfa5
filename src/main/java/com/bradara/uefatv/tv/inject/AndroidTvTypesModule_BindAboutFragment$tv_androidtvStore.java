/*
 * Hooks AboutFragment into dagger.android injection by declaring a subcomponent built from
 * AboutModule and contributing that subcomponent's builder to the map of fragment injector
 * factories.
 */
package com.bradara.uefatv.tv.inject;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.tv.ui.settings.about.inject.AboutModule;
import com.bradara.uefatv.tv.ui.settings.about.ui.AboutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidTvTypesModule_BindAboutFragment$tv_androidtvStore.AboutFragmentSubcomponent.class
)
public abstract class AndroidTvTypesModule_BindAboutFragment$tv_androidtvStore {
  private AndroidTvTypesModule_BindAboutFragment$tv_androidtvStore() {}

  /**
   * The class key means this builder is chosen only for an instance whose class is AboutFragment;
   * Dagger rejects a second map binding with the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          AboutModule.class
      }
  )
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutFragment> {
    }
  }
}
