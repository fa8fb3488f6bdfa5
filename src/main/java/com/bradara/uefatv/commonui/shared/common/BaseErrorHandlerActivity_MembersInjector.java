/*
 * Fills the injectable fields of a BaseErrorHandlerActivity from three Dagger providers. The
 * constructor, or create, only stores the providers. injectMembers then takes one value from each
 * provider and passes it to the static injectors of BaseActivity_MembersInjector and
 * BaseBindingActivity_MembersInjector. This sets fields declared higher in the activity's class
 * hierarchy.
 */
package com.bradara.uefatv.commonui.shared.common;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bradara.uefatv.commonui.base.BaseActivity_MembersInjector;
import com.bradara.uefatv.commonui.base.BaseBindingActivity_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.logic.asyncjob.jobs.GigyaInitJob;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * B and V mirror the activity's own type parameters, so the view-model factory provider must yield
 * a factory for the same V the activity is declared with.
 */
public final class BaseErrorHandlerActivity_MembersInjector<B extends ViewDataBinding, V extends BaseErrorHandlerViewModel<?, ?, ?>>
    implements MembersInjector<BaseErrorHandlerActivity<B, V>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<GigyaInitJob> gigyaInitJobProvider;

  private final Provider<ViewModelProviderFactory<V>> viewModelFactoryProvider;

  public BaseErrorHandlerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<GigyaInitJob> gigyaInitJobProvider,
      Provider<ViewModelProviderFactory<V>> viewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.gigyaInitJobProvider = gigyaInitJobProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor that lets callers infer B and V from the provider
   * arguments.
   */
  public static <
          B extends ViewDataBinding, V extends BaseErrorHandlerViewModel<?, ?, ?>>
      MembersInjector<BaseErrorHandlerActivity<B, V>> create(
          Provider<DispatchingAndroidInjector<Fragment>>
              fragmentDispatchingAndroidInjectorProvider,
          Provider<GigyaInitJob> gigyaInitJobProvider,
          Provider<ViewModelProviderFactory<V>> viewModelFactoryProvider) {
    return new BaseErrorHandlerActivity_MembersInjector<>(
        fragmentDispatchingAndroidInjectorProvider, gigyaInitJobProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseErrorHandlerActivity<B, V> instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectGigyaInitJob(instance, gigyaInitJobProvider.get());
    BaseBindingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
