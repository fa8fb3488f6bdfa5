package com.bradara.uefatv.commonui.shared.ui.error.inject;

import com.bradara.uefatv.commonui.shared.ui.error.interactor.ErrorScreenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorActivityModule_ProvideInteractor$commonui_releaseFactory implements Factory<ErrorScreenInteractor> {
  private final ErrorActivityModule module;

  public ErrorActivityModule_ProvideInteractor$commonui_releaseFactory(ErrorActivityModule module) {
    this.module = module;
  }

  @Override
  public ErrorScreenInteractor get() {
    // Nothing is cached here; every get() calls the module method again.
    return provideInstance(module);
  }

  public static ErrorScreenInteractor provideInstance(ErrorActivityModule module) {
    return proxyProvideInteractor$commonui_release(module);
  }

  public static ErrorActivityModule_ProvideInteractor$commonui_releaseFactory create(
      ErrorActivityModule module) {
    return new ErrorActivityModule_ProvideInteractor$commonui_releaseFactory(module);
  }

  public static ErrorScreenInteractor proxyProvideInteractor$commonui_release(
      ErrorActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInteractor$tv_androidtvStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
