/*
 * Sets the injectable members of a SplashActivity from three providers. The constructor or create
 * only stores the providers. injectMembers later calls get on each one and passes the value to
 * static setters on BaseActivity_MembersInjector and BaseBindingActivity_MembersInjector, so
 * members declared in the activity's base classes are filled by those classes' own injectors.
 */
package com.bradara.uefatv.commonui.shared.ui.splash.view;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.commonui.base.BaseActivity_MembersInjector;
import com.bradara.uefatv.commonui.base.BaseBindingActivity_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.commonui.shared.ui.splash.viewmodel.SplashViewModel;
import com.bradara.uefatv.logic.asyncjob.jobs.GigyaInitJob;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are kept rather than their values, so nothing is resolved until injectMembers runs,
   * and each run asks the providers again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<GigyaInitJob> gigyaInitJobProvider;

  private final Provider<ViewModelProviderFactory<SplashViewModel>> viewModelFactoryProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<GigyaInitJob> gigyaInitJobProvider,
      Provider<ViewModelProviderFactory<SplashViewModel>> viewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.gigyaInitJobProvider = gigyaInitJobProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<GigyaInitJob> gigyaInitJobProvider,
      Provider<ViewModelProviderFactory<SplashViewModel>> viewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, gigyaInitJobProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Steps run in a fixed order: fragment injector, then the GigyaInitJob, then the view-model
    // factory. If a get throws, the later members stay unset.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectGigyaInitJob(instance, gigyaInitJobProvider.get());
    BaseBindingActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
  }
}
