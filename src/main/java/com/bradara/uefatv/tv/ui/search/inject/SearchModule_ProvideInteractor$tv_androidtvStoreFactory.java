/*
 * Creates a SearchInteractor from five repositories through SearchModule. The constructor and
 * create() only store the module and the five providers, and nothing is resolved until get() is
 * called. Each get() goes through provideInstance, which takes one instance from each provider and
 * passes them to the proxy. The proxy calls the module method and refuses a null result. The
 * static provideInstance and proxy methods also let other code build an interactor from providers
 * or from ready instances without holding a factory.
 */
package com.bradara.uefatv.tv.ui.search.inject;

import com.bradara.uefatv.commonui.shared.ui.search.interactor.SearchInteractor;
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;
import com.bradara.uefatv.logic.dataaccess.search.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<SearchInteractor> {
   private final SearchModule module;

   /**
    * The five providers are kept unresolved, so building the factory creates no repository, and
    * each get() asks all five providers again.
    */
   private final Provider<SearchRepository> searchRepositoryProvider;

   private final Provider<MetadataDataRepository> metadataDataRepositoryProvider;

   private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

   private final Provider<ConfigDataRepository> configDataRepositoryProvider;

   private final Provider<AuthDataRepository> authDataRepositoryProvider;

   public SearchModule_ProvideInteractor$tv_androidtvStoreFactory(SearchModule module,
       Provider<SearchRepository> searchRepositoryProvider,
       Provider<MetadataDataRepository> metadataDataRepositoryProvider,
       Provider<MiddlewareRepository> middlewareRepositoryProvider,
       Provider<ConfigDataRepository> configDataRepositoryProvider,
       Provider<AuthDataRepository> authDataRepositoryProvider) {
     this.module = module;
     this.searchRepositoryProvider = searchRepositoryProvider;
     this.metadataDataRepositoryProvider = metadataDataRepositoryProvider;
     this.middlewareRepositoryProvider = middlewareRepositoryProvider;
     this.configDataRepositoryProvider = configDataRepositoryProvider;
     this.authDataRepositoryProvider = authDataRepositoryProvider;
   }

   @Override
   public SearchInteractor get() {
     // The stored fields are passed to the static path, so get() and a direct provideInstance call
     // with the same arguments follow identical steps.
     return provideInstance(module, searchRepositoryProvider, metadataDataRepositoryProvider, middlewareRepositoryProvider, configDataRepositoryProvider, authDataRepositoryProvider);
   }

   public static SearchInteractor provideInstance(SearchModule module,
       Provider<SearchRepository> searchRepositoryProvider,
       Provider<MetadataDataRepository> metadataDataRepositoryProvider,
       Provider<MiddlewareRepository> middlewareRepositoryProvider,
       Provider<ConfigDataRepository> configDataRepositoryProvider,
       Provider<AuthDataRepository> authDataRepositoryProvider) {
     // Java evaluates arguments left to right, so the providers are queried in the order search,
     // metadata, middleware, config, auth. If the third provider throws, the config and auth
     // providers are never asked and the module method is not called.
     return proxyProvideInteractor$tv_androidtvStore(module, searchRepositoryProvider.get(), metadataDataRepositoryProvider.get(), middlewareRepositoryProvider.get(), configDataRepositoryProvider.get(), authDataRepositoryProvider.get());
   }

   public static SearchModule_ProvideInteractor$tv_androidtvStoreFactory create(SearchModule module,
       Provider<SearchRepository> searchRepositoryProvider,
       Provider<MetadataDataRepository> metadataDataRepositoryProvider,
       Provider<MiddlewareRepository> middlewareRepositoryProvider,
       Provider<ConfigDataRepository> configDataRepositoryProvider,
       Provider<AuthDataRepository> authDataRepositoryProvider) {
     return new SearchModule_ProvideInteractor$tv_androidtvStoreFactory(module, searchRepositoryProvider, metadataDataRepositoryProvider, middlewareRepositoryProvider, configDataRepositoryProvider, authDataRepositoryProvider);
   }

   /**
    * The proxy takes already-resolved repositories and checks none of them for null. Only the
    * interactor it gets back from the module is checked.
    */
   public static SearchInteractor proxyProvideInteractor$tv_androidtvStore(SearchModule instance,
       SearchRepository searchRepository, MetadataDataRepository metadataDataRepository,
       MiddlewareRepository middlewareRepository, ConfigDataRepository configDataRepository,
       AuthDataRepository authDataRepository) {
     // A null from provideInteractor$tv_androidtvStore becomes a NullPointerException carrying the
     // message below instead of reaching the caller.
     return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(searchRepository, metadataDataRepository, middlewareRepository, configDataRepository, authDataRepository), "Cannot return null from a non-@Nullable @Provides method");
   }
}
