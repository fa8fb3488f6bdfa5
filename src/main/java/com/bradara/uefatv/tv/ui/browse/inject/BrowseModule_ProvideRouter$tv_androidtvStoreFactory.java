/*
 * Creates a BrowseRouter from a BrowseFragment and an ErrorMapper. Both are resolved from
 * providers at each get() and passed to the module's router method. The fragment arrives through a
 * provider like any other input, so this class keeps no fragment reference of its own.
 */
package com.bradara.uefatv.tv.ui.browse.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.tv.ui.browse.router.BrowseRouter;
import com.bradara.uefatv.tv.ui.browse.ui.BrowseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<BrowseRouter> {
  private final BrowseModule module;

  /**
   * Resolved before errorMapperProvider, because provideInstance passes the fragment as the first
   * argument.
   */
  private final Provider<BrowseFragment> fragmentProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public BrowseModule_ProvideRouter$tv_androidtvStoreFactory(BrowseModule module,
      Provider<BrowseFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public BrowseRouter get() {
    return provideInstance(module, fragmentProvider, errorMapperProvider);
  }

  public static BrowseRouter provideInstance(BrowseModule module,
      Provider<BrowseFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    return proxyProvideRouter$tv_androidtvStore(module, fragmentProvider.get(), errorMapperProvider.get());
  }

  public static BrowseModule_ProvideRouter$tv_androidtvStoreFactory create(BrowseModule module,
      Provider<BrowseFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new BrowseModule_ProvideRouter$tv_androidtvStoreFactory(module, fragmentProvider, errorMapperProvider);
  }

  /**
   * Usable directly when the fragment and mapper are already at hand. A null router from the
   * module throws NullPointerException with the message below.
   */
  public static BrowseRouter proxyProvideRouter$tv_androidtvStore(BrowseModule instance,
      BrowseFragment fragment, ErrorMapper errorMapper) {
    return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(fragment, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
