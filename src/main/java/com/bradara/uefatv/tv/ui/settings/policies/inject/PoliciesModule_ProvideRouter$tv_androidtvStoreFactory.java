/*
 * Supplies a PoliciesRouter as a Dagger Factory. The router is built from two inputs, the
 * PoliciesFragment and an ErrorMapper, and each input is resolved through its own provider. Each
 * get() resolves both providers again and calls the module's provideRouter method, so the factory
 * holds no router between calls.
 */
package com.bradara.uefatv.tv.ui.settings.policies.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.tv.ui.settings.policies.router.PoliciesRouter;
import com.bradara.uefatv.tv.ui.settings.policies.ui.PoliciesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoliciesModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<PoliciesRouter> {
  private final PoliciesModule module;

  /**
   * The fragment comes through a Provider, so the fragment instance is looked up at get() time,
   * not when the factory is constructed.
   */
  private final Provider<PoliciesFragment> fragmentProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public PoliciesModule_ProvideRouter$tv_androidtvStoreFactory(PoliciesModule module,
      Provider<PoliciesFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public PoliciesRouter get() {
    return provideInstance(module, fragmentProvider, errorMapperProvider);
  }

  public static PoliciesRouter provideInstance(PoliciesModule module,
      Provider<PoliciesFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    // Java evaluates arguments from left to right, so the fragment is resolved before the error
    // mapper. If either get() throws, the module method is never called.
    return proxyProvideRouter$tv_androidtvStore(module, fragmentProvider.get(), errorMapperProvider.get());
  }

  public static PoliciesModule_ProvideRouter$tv_androidtvStoreFactory create(PoliciesModule module,
      Provider<PoliciesFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new PoliciesModule_ProvideRouter$tv_androidtvStoreFactory(module, fragmentProvider, errorMapperProvider);
  }

  public static PoliciesRouter proxyProvideRouter$tv_androidtvStore(PoliciesModule instance,
      PoliciesFragment fragment, ErrorMapper errorMapper) {
    // The module's router is checked for null, and a null result throws a NullPointerException
    // with the given message.
    return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(fragment, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
