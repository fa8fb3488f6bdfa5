/*
 * Creates a LoginRouter from a LoginFragment and an ErrorMapper. Both are resolved from providers
 * at each get() and passed to the module's router method. The fragment comes through a provider
 * like any other input, so this class needs no fragment reference of its own.
 */
package com.bradara.uefatv.tv.ui.login.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.tv.ui.login.router.LoginRouter;
import com.bradara.uefatv.tv.ui.login.ui.LoginFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<LoginRouter> {
  private final LoginModule module;

  private final Provider<LoginFragment> fragmentProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public LoginModule_ProvideRouter$tv_androidtvStoreFactory(LoginModule module,
      Provider<LoginFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public LoginRouter get() {
    return provideInstance(module, fragmentProvider, errorMapperProvider);
  }

  public static LoginRouter provideInstance(LoginModule module,
      Provider<LoginFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    // The fragment provider is queried before the error-mapper provider, following argument order.
    return proxyProvideRouter$tv_androidtvStore(module, fragmentProvider.get(), errorMapperProvider.get());
  }

  public static LoginModule_ProvideRouter$tv_androidtvStoreFactory create(LoginModule module,
      Provider<LoginFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new LoginModule_ProvideRouter$tv_androidtvStoreFactory(module, fragmentProvider, errorMapperProvider);
  }

  public static LoginRouter proxyProvideRouter$tv_androidtvStore(LoginModule instance,
      LoginFragment fragment, ErrorMapper errorMapper) {
    // A null router from the module becomes a NullPointerException with this message rather than a
    // null binding.
    return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(fragment, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
