/*
 * Supplies the Context by handing the Application from its provider to AppModule's provide method.
 * The application is fetched from applicationProvider inside provideInstance, so it is read on
 * each get() rather than captured at construction; the static proxy then checks the module's
 * result for null.
 */
package com.bradara.uefatv.tv.inject;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContext$tv_androidtvStoreFactory implements Factory<Context> {
  private final AppModule module;

  /**
   * Source of the Application passed to the module; its get() runs once per call to this factory's
   * get().
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContext$tv_androidtvStoreFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideContext$tv_androidtvStore(module, applicationProvider.get());
  }

  public static AppModule_ProvideContext$tv_androidtvStoreFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideContext$tv_androidtvStoreFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext$tv_androidtvStore(AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideContext$tv_androidtvStore(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
