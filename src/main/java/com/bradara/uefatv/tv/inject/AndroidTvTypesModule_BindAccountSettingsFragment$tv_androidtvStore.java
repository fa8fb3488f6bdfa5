/*
 * Lets dagger.android inject AccountSettingsFragment: a subcomponent is declared whose bindings
 * come from AccountSettingsModule, and its builder is placed in the fragment factory map under the
 * fragment's class.
 */
package com.bradara.uefatv.tv.inject;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.tv.ui.settings.account.inject.AccountSettingsModule;
import com.bradara.uefatv.tv.ui.settings.account.ui.AccountSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidTvTypesModule_BindAccountSettingsFragment$tv_androidtvStore.AccountSettingsFragmentSubcomponent.class
)
public abstract class AndroidTvTypesModule_BindAccountSettingsFragment$tv_androidtvStore {
  private AndroidTvTypesModule_BindAccountSettingsFragment$tv_androidtvStore() {}

  @Binds
  @IntoMap
  @ClassKey(AccountSettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AccountSettingsFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          AccountSettingsModule.class
      }
  )
  public interface AccountSettingsFragmentSubcomponent extends AndroidInjector<AccountSettingsFragment> {
    // Left empty because AndroidInjector.Builder already supplies seedInstance and build.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountSettingsFragment> {
    }
  }
}
