/*
 * Supplies a SectionRouter that SectionModule builds from a SectionFragment and an ErrorMapper.
 * Each get() resolves both providers, fragment first, passes them through the proxy to the module,
 * and turns a null router into a NullPointerException.
 */
package com.bradara.uefatv.tv.ui.section.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.tv.ui.section.router.SectionRouter;
import com.bradara.uefatv.tv.ui.section.ui.SectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SectionModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<SectionRouter> {
   private final SectionModule module;

   /**
    * The fragment is obtained through a Provider, so the router receives the SectionFragment the
    * provider yields at the moment get() runs.
    */
   private final Provider<SectionFragment> fragmentProvider;

   private final Provider<ErrorMapper> errorMapperProvider;

   public SectionModule_ProvideRouter$tv_androidtvStoreFactory(SectionModule module,
       Provider<SectionFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
     this.module = module;
     this.fragmentProvider = fragmentProvider;
     this.errorMapperProvider = errorMapperProvider;
   }

   @Override
   public SectionRouter get() {
     return provideInstance(module, fragmentProvider, errorMapperProvider);
   }

   public static SectionRouter provideInstance(SectionModule module,
       Provider<SectionFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
     // The fragment lookup happens before the error mapper lookup. If the fragment provider
     // throws, the ErrorMapper is never resolved and the module is never called.
     return proxyProvideRouter$tv_androidtvStore(module, fragmentProvider.get(), errorMapperProvider.get());
   }

   public static SectionModule_ProvideRouter$tv_androidtvStoreFactory create(SectionModule module,
       Provider<SectionFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
     return new SectionModule_ProvideRouter$tv_androidtvStoreFactory(module, fragmentProvider, errorMapperProvider);
   }

   public static SectionRouter proxyProvideRouter$tv_androidtvStore(SectionModule instance,
       SectionFragment fragment, ErrorMapper errorMapper) {
     // The check applies to the returned router alone. The fragment and error mapper reach the
     // module as given.
     return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(fragment, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
   }
}
