package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies FirebaseAnalytics built by the module from the provided Context, resolving the Context
 * on every get.
 */
public final class AnalyticsModule_ProvideFirebaseAnalytics$logic_releaseFactory
    implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideFirebaseAnalytics$logic_releaseFactory(
      AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(module, contextProvider);
  }

  public static FirebaseAnalytics provideInstance(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return proxyProvideFirebaseAnalytics$logic_release(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalytics$logic_releaseFactory create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalytics$logic_releaseFactory(
        module, contextProvider);
  }

  /**
   * Unlike the other providers here, the result is not null-checked, so a null from the module
   * method goes straight to the caller.
   */
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics$logic_release(
      AnalyticsModule instance, Context context) {
    return instance.provideFirebaseAnalytics$tv_androidtvStore(context);
  }
}
