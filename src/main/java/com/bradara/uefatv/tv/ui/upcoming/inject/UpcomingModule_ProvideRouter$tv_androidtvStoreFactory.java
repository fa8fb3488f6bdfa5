/*
 * Produces an UpcomingRouter from the UpcomingFragment and an ErrorMapper. get() resolves both
 * from their providers and hands them to UpcomingModule's router method, whose result must not be
 * null. The fragment is reached through a provider, so that provider decides which fragment
 * instance the router receives each time get() runs.
 */
package com.bradara.uefatv.tv.ui.upcoming.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.tv.ui.upcoming.router.UpcomingRouter;
import com.bradara.uefatv.tv.ui.upcoming.ui.UpcomingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpcomingModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<UpcomingRouter> {
  private final UpcomingModule module;

  private final Provider<UpcomingFragment> fragmentProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public UpcomingModule_ProvideRouter$tv_androidtvStoreFactory(UpcomingModule module,
      Provider<UpcomingFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public UpcomingRouter get() {
    return provideInstance(module, fragmentProvider, errorMapperProvider);
  }

  public static UpcomingRouter provideInstance(UpcomingModule module,
      Provider<UpcomingFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    // The fragment is resolved before the error mapper because Java evaluates arguments left to
    // right; a failure in the fragment provider stops the call before the mapper is requested.
    return proxyProvideRouter$tv_androidtvStore(module, fragmentProvider.get(), errorMapperProvider.get());
  }

  public static UpcomingModule_ProvideRouter$tv_androidtvStoreFactory create(
      UpcomingModule module, Provider<UpcomingFragment> fragmentProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new UpcomingModule_ProvideRouter$tv_androidtvStoreFactory(module, fragmentProvider, errorMapperProvider);
  }

  public static UpcomingRouter proxyProvideRouter$tv_androidtvStore(UpcomingModule instance,
      UpcomingFragment fragment, ErrorMapper errorMapper) {
    // A null router becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(fragment, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
