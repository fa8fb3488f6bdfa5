/*
 * Creates a SectionInteractor from the auth, metadata, middleware and config repositories through
 * SectionModule. The constructor and create() store the module and four providers without
 * resolving them. Each get() routes through provideInstance, which pulls one instance from each
 * provider and hands them to the proxy, which calls the module and rejects a null result.
 */
package com.bradara.uefatv.tv.ui.section.inject;

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;
import com.bradara.uefatv.tv.ui.section.interactor.SectionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SectionModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<SectionInteractor> {
   private final SectionModule module;

   /**
    * The four providers are stored unresolved, so each get() queries them afresh and creating the
    * factory builds no repository.
    */
   private final Provider<AuthDataRepository> authDataRepoProvider;

   private final Provider<MetadataDataRepository> metadataRepoProvider;

   private final Provider<MiddlewareRepository> middlewareRepoProvider;

   private final Provider<ConfigDataRepository> configRepoProvider;

   public SectionModule_ProvideInteractor$tv_androidtvStoreFactory(SectionModule module,
       Provider<AuthDataRepository> authDataRepoProvider,
       Provider<MetadataDataRepository> metadataRepoProvider,
       Provider<MiddlewareRepository> middlewareRepoProvider,
       Provider<ConfigDataRepository> configRepoProvider) {
     this.module = module;
     this.authDataRepoProvider = authDataRepoProvider;
     this.metadataRepoProvider = metadataRepoProvider;
     this.middlewareRepoProvider = middlewareRepoProvider;
     this.configRepoProvider = configRepoProvider;
   }

   @Override
   public SectionInteractor get() {
     // The stored fields go through the same static path that external callers can use directly.
     return provideInstance(module, authDataRepoProvider, metadataRepoProvider, middlewareRepoProvider, configRepoProvider);
   }

   public static SectionInteractor provideInstance(SectionModule module,
       Provider<AuthDataRepository> authDataRepoProvider,
       Provider<MetadataDataRepository> metadataRepoProvider,
       Provider<MiddlewareRepository> middlewareRepoProvider,
       Provider<ConfigDataRepository> configRepoProvider) {
     // Providers are asked left to right, in the order auth, metadata, middleware, config. If an
     // earlier provider throws, the later ones are skipped and the module method is not reached.
     return proxyProvideInteractor$tv_androidtvStore(module, authDataRepoProvider.get(), metadataRepoProvider.get(), middlewareRepoProvider.get(), configRepoProvider.get());
   }

   public static SectionModule_ProvideInteractor$tv_androidtvStoreFactory create(
       SectionModule module, Provider<AuthDataRepository> authDataRepoProvider,
       Provider<MetadataDataRepository> metadataRepoProvider,
       Provider<MiddlewareRepository> middlewareRepoProvider,
       Provider<ConfigDataRepository> configRepoProvider) {
     return new SectionModule_ProvideInteractor$tv_androidtvStoreFactory(module, authDataRepoProvider, metadataRepoProvider, middlewareRepoProvider, configRepoProvider);
   }

   /**
    * Despite names ending in Provider, these parameters are the already-resolved repository
    * instances, not Providers. They are passed on without a null check.
    */
   public static SectionInteractor proxyProvideInteractor$tv_androidtvStore(SectionModule instance,
       AuthDataRepository authDataRepoProvider, MetadataDataRepository metadataRepoProvider,
       MiddlewareRepository middlewareRepoProvider, ConfigDataRepository configRepoProvider) {
     // Only the interactor returned by the module is checked. A null return becomes a
     // NullPointerException with the message below.
     return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(authDataRepoProvider, metadataRepoProvider, middlewareRepoProvider, configRepoProvider), "Cannot return null from a non-@Nullable @Provides method");
   }
}
