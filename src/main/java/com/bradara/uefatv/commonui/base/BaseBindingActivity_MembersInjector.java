/*
 * Injects a BaseBindingActivity by filling the two fields it inherits from BaseActivity through
 * BaseActivity_MembersInjector's static setters, then setting its own ViewModelProviderFactory for
 * view-model type V. Each injectMembers call queries all three providers once, in constructor
 * order.
 */
package com.bradara.uefatv.commonui.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.logic.asyncjob.jobs.GigyaInitJob;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseBindingActivity_MembersInjector<B extends ViewDataBinding, V extends BaseViewModel<?, ?, ?>> implements MembersInjector<BaseBindingActivity<B, V>> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;
    private final Provider<GigyaInitJob> gigyaInitJobProvider;
    /**
     * Typed by V, so the factory handed over builds the same view-model type that the activity is
     * parameterised with.
     */
    private final Provider<ViewModelProviderFactory<V>> viewModelFactoryProvider;

    public BaseBindingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider, Provider<GigyaInitJob> provider2, Provider<ViewModelProviderFactory<V>> provider3) {
        this.fragmentDispatchingAndroidInjectorProvider = provider;
        this.gigyaInitJobProvider = provider2;
        this.viewModelFactoryProvider = provider3;
    }

    public static <B extends ViewDataBinding, V extends BaseViewModel<?, ?, ?>> MembersInjector<BaseBindingActivity<B, V>> create(Provider<DispatchingAndroidInjector<Fragment>> provider, Provider<GigyaInitJob> provider2, Provider<ViewModelProviderFactory<V>> provider3) {
        return new BaseBindingActivity_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Parent fields come first, in the same order as BaseActivity_MembersInjector.injectMembers,
     * then the factory; this method calls the parent's static setters rather than a parent
     * injector, so a new injected field in BaseActivity needs its own call added here.
     */
    public void injectMembers(BaseBindingActivity<B, V> instance) {
        BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, this.fragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectGigyaInitJob(instance, this.gigyaInitJobProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * Stores the factory as given, with no null check, so a null from the provider reaches the
     * activity unchanged.
     */
    public static <B extends ViewDataBinding, V extends BaseViewModel<?, ?, ?>> void injectViewModelFactory(BaseBindingActivity<B, V> instance, ViewModelProviderFactory<V> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
