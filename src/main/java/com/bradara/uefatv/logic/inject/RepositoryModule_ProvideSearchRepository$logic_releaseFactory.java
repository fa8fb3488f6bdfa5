package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult;
import com.bradara.uefatv.logic.dataaccess.search.repository.SearchRepository;
import com.bradara.uefatv.logic.manager.search.SearchManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SearchRepository that depends on a SearchManager of SearchResult. The type argument
 * is part of the Dagger binding key, so a SearchManager of another type will not satisfy it.
 */
public final class RepositoryModule_ProvideSearchRepository$logic_releaseFactory implements Factory<SearchRepository> {
  private final RepositoryModule module;

  private final Provider<SearchManager<SearchResult>> searchManagerProvider;

  public RepositoryModule_ProvideSearchRepository$logic_releaseFactory(RepositoryModule module,
      Provider<SearchManager<SearchResult>> searchManagerProvider) {
    this.module = module;
    this.searchManagerProvider = searchManagerProvider;
  }

  @Override
  public SearchRepository get() {
    return provideInstance(module, searchManagerProvider);
  }

  public static SearchRepository provideInstance(RepositoryModule module,
      Provider<SearchManager<SearchResult>> searchManagerProvider) {
    // The manager is fetched from its provider on every get().
    return proxyProvideSearchRepository$logic_release(module, searchManagerProvider.get());
  }

  public static RepositoryModule_ProvideSearchRepository$logic_releaseFactory create(
      RepositoryModule module,
      Provider<SearchManager<SearchResult>> searchManagerProvider) {
    return new RepositoryModule_ProvideSearchRepository$logic_releaseFactory(module, searchManagerProvider);
  }

  public static SearchRepository proxyProvideSearchRepository$logic_release(
      RepositoryModule instance, SearchManager<SearchResult> searchManager) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchRepository$tv_androidtvStore(searchManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
