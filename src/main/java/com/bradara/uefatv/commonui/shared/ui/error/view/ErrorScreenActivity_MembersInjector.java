/*
 * Injects an ErrorScreenActivity with the same three dependencies as
 * BaseErrorHandlerActivity_MembersInjector. Here the view-model factory is fixed to
 * ErrorScreenViewModel rather than being a type parameter. injectMembers takes one value from each
 * provider and sends it through the static setters of BaseActivity_MembersInjector and
 * BaseBindingActivity_MembersInjector, so the activity's inherited fields receive the values.
 */
package com.bradara.uefatv.commonui.shared.ui.error.view;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.commonui.base.BaseActivity_MembersInjector;
import com.bradara.uefatv.commonui.base.BaseBindingActivity_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.commonui.shared.ui.error.viewmodel.ErrorScreenViewModel;
import com.bradara.uefatv.logic.asyncjob.jobs.GigyaInitJob;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ErrorScreenActivity_MembersInjector implements MembersInjector<ErrorScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<GigyaInitJob> gigyaInitJobProvider;

  /**
   * Has the type produced by ErrorActivityModule_ProvideViewModel$commonui_releaseFactory.
   */
  private final Provider<ViewModelProviderFactory<ErrorScreenViewModel>> viewModelFactoryProvider;

  public ErrorScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<GigyaInitJob> gigyaInitJobProvider,
      Provider<ViewModelProviderFactory<ErrorScreenViewModel>> viewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.gigyaInitJobProvider = gigyaInitJobProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ErrorScreenActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<GigyaInitJob> gigyaInitJobProvider,
      Provider<ViewModelProviderFactory<ErrorScreenViewModel>> viewModelFactoryProvider) {
    return new ErrorScreenActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, gigyaInitJobProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ErrorScreenActivity instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectGigyaInitJob(instance, gigyaInitJobProvider.get());
    BaseBindingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
