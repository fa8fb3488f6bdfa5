/*
 * Connects LoginFragment to dagger.android injection: a subcomponent configured by LoginModule is
 * declared, and its builder joins the fragment injector factory map.
 */
package com.bradara.uefatv.tv.inject;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.tv.ui.login.inject.LoginModule;
import com.bradara.uefatv.tv.ui.login.ui.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidTvTypesModule_BindLoginFragment$tv_androidtvStore.LoginFragmentSubcomponent.class
)
public abstract class AndroidTvTypesModule_BindLoginFragment$tv_androidtvStore {
  private AndroidTvTypesModule_BindLoginFragment$tv_androidtvStore() {}

  /**
   * The class key selects this builder for LoginFragment instances, and the resulting subcomponent
   * sees LoginModule's bindings plus those of its parent component.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          LoginModule.class
      }
  )
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {
    }
  }
}
