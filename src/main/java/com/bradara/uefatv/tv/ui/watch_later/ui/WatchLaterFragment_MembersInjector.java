/*
 * Injects the WatchLaterViewModel factory into a WatchLaterFragment, using the same
 * BaseBindingFragment injection helper as the end-card screen. The provider is stored at
 * construction and asked for one factory on each injectMembers call.
 */
package com.bradara.uefatv.tv.ui.watch_later.ui;

import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.watch_later.viewmodel.WatchLaterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchLaterFragment_MembersInjector implements MembersInjector<WatchLaterFragment> {
    private final Provider<ViewModelProviderFactory<WatchLaterViewModel>> viewModelFactoryProvider;

    public WatchLaterFragment_MembersInjector(Provider<ViewModelProviderFactory<WatchLaterViewModel>> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<WatchLaterFragment> create(Provider<ViewModelProviderFactory<WatchLaterViewModel>> viewModelFactoryProvider) {
        return new WatchLaterFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(WatchLaterFragment instance) {
        // The base-class injector receives the factory as a resolved value, not the provider, so
        // the lookup happens here once per injection.
        BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
