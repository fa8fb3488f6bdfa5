package com.bradara.uefatv.commonui.shared.ui.error.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.commonui.shared.ui.error.router.ErrorScreenRouter;
import com.bradara.uefatv.commonui.shared.ui.error.view.ErrorScreenActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the router from the current ErrorScreenActivity and ErrorMapper. Nothing is cached, so
 * each get() returns whatever the module method builds.
 */
public final class ErrorActivityModule_ProvideRouter$commonui_releaseFactory implements Factory<ErrorScreenRouter> {
  private final ErrorActivityModule module;

  private final Provider<ErrorScreenActivity> activityProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public ErrorActivityModule_ProvideRouter$commonui_releaseFactory(
      ErrorActivityModule module, Provider<ErrorScreenActivity> activityProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public ErrorScreenRouter get() {
    return provideInstance(module, activityProvider, errorMapperProvider);
  }

  public static ErrorScreenRouter provideInstance(ErrorActivityModule module,
      Provider<ErrorScreenActivity> activityProvider, Provider<ErrorMapper> errorMapperProvider) {
    // Both providers are resolved on every call, before the module method runs. If either throws,
    // no router is built.
    return proxyProvideRouter$commonui_release(module, activityProvider.get(), errorMapperProvider.get());
  }

  public static ErrorActivityModule_ProvideRouter$commonui_releaseFactory create(
      ErrorActivityModule module, Provider<ErrorScreenActivity> activityProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new ErrorActivityModule_ProvideRouter$commonui_releaseFactory(module, activityProvider, errorMapperProvider);
  }

  /**
   * Static entry point that needs no factory instance; it applies the same null check as get().
   */
  public static ErrorScreenRouter proxyProvideRouter$commonui_release(ErrorActivityModule instance,
      ErrorScreenActivity activity, ErrorMapper errorMapper) {
    return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(activity, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
