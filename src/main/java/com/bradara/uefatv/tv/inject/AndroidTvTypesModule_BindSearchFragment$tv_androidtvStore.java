/*
 * Registers SearchFragment with dagger.android: a subcomponent drawing on SearchModule is declared
 * and its builder is placed in the fragment injector factory map.
 */
package com.bradara.uefatv.tv.inject;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.tv.ui.search.inject.SearchModule;
import com.bradara.uefatv.tv.ui.search.ui.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidTvTypesModule_BindSearchFragment$tv_androidtvStore.SearchFragmentSubcomponent.class
)
public abstract class AndroidTvTypesModule_BindSearchFragment$tv_androidtvStore {
  private AndroidTvTypesModule_BindSearchFragment$tv_androidtvStore() {}

  /**
   * The class key ties this builder to SearchFragment, so each injected SearchFragment gets its
   * own subcomponent with SearchModule's bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          SearchModule.class
      }
  )
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchFragment> {
    }
  }
}
