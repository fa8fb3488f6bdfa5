/*
 * Sets the single ViewModelProviderFactory field of a BaseBindingFragment from its provider each
 * time injectMembers runs; with no inherited injected fields, the static injectViewModelFactory
 * does all the work.
 */
package com.bradara.uefatv.commonui.base;

import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBindingFragment_MembersInjector<B extends ViewDataBinding, V extends BaseViewModel<?, ?, ?>> implements MembersInjector<BaseBindingFragment<B, V>> {
    private final Provider<ViewModelProviderFactory<V>> viewModelFactoryProvider;

    public BaseBindingFragment_MembersInjector(Provider<ViewModelProviderFactory<V>> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static <B extends ViewDataBinding, V extends BaseViewModel<?, ?, ?>> MembersInjector<BaseBindingFragment<B, V>> create(Provider<ViewModelProviderFactory<V>> provider) {
        return new BaseBindingFragment_MembersInjector(provider);
    }

    /**
     * One provider lookup per call, so injecting the same fragment twice replaces the factory with
     * whatever the provider returns the second time.
     */
    public void injectMembers(BaseBindingFragment<B, V> instance) {
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static <B extends ViewDataBinding, V extends BaseViewModel<?, ?, ?>> void injectViewModelFactory(BaseBindingFragment<B, V> instance, ViewModelProviderFactory<V> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
