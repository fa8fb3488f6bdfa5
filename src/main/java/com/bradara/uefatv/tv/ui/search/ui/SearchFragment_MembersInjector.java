/*
 * Injects the SearchViewModel provider factory into a SearchFragment by delegating to the
 * base-class injector's injectViewModelFactory helper. Each injectMembers call resolves the
 * provider again.
 */
package com.bradara.uefatv.tv.ui.search.ui;

import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.search.viewmodel.SearchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
   private final Provider<ViewModelProviderFactory<SearchViewModel>> viewModelFactoryProvider;

   public SearchFragment_MembersInjector(
       Provider<ViewModelProviderFactory<SearchViewModel>> viewModelFactoryProvider) {
     this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<SearchFragment> create(
       Provider<ViewModelProviderFactory<SearchViewModel>> viewModelFactoryProvider) {
     return new SearchFragment_MembersInjector(viewModelFactoryProvider);
   }

   @Override
   public void injectMembers(SearchFragment instance) {
     // The factory is taken from the provider at injection time, and the base-class injector does
     // the actual assignment on the fragment.
     BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
   }
}
