package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.google.gson.Gson;
import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult;
import com.bradara.uefatv.logic.manager.search.SearchManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory bound to SearchManager<SearchResult>. The type argument is part of the binding
 * key, so a request for SearchManager with another type argument is not served here. Each get()
 * calls the module again.
 */
public final class ManagerModule_ProvideSearchDataManager$logic_releaseFactory implements Factory<SearchManager<SearchResult>> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public ManagerModule_ProvideSearchDataManager$logic_releaseFactory(ManagerModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchManager<SearchResult> get() {
    return provideInstance(module, contextProvider, gsonProvider);
  }

  public static SearchManager<SearchResult> provideInstance(ManagerModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    // Context is resolved before Gson.
    return proxyProvideSearchDataManager$logic_release(module, contextProvider.get(), gsonProvider.get());
  }

  public static ManagerModule_ProvideSearchDataManager$logic_releaseFactory create(
      ManagerModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new ManagerModule_ProvideSearchDataManager$logic_releaseFactory(module, contextProvider, gsonProvider);
  }

  public static SearchManager<SearchResult> proxyProvideSearchDataManager$logic_release(
      ManagerModule instance, Context context, Gson gson) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchDataManager$tv_androidtvStore(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
