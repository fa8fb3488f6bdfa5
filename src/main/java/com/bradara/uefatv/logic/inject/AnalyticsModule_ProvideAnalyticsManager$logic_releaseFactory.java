package com.bradara.uefatv.logic.inject;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.logic.analytics.BaseGAEvents;
import com.bradara.uefatv.logic.analytics.ElrifenAnalyticsManager;
import com.bradara.uefatv.logic.dataaccess.analytics.repository.MPRepository;
import com.bradara.uefatv.logic.manager.store.StorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the array of AnalyticsManager instances built by the module. Nothing is cached here, so
 * every get resolves all eight dependencies again and calls the module method anew.
 */
public final class AnalyticsModule_ProvideAnalyticsManager$logic_releaseFactory
    implements Factory<AnalyticsManager[]> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<String> environmentProvider;

  private final Provider<MPRepository> mpRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<ElrifenAnalyticsManager> elrifenAnalyticsManagerProvider;

  private final Provider<BaseGAEvents> baseGAEventsProvider;

  public AnalyticsModule_ProvideAnalyticsManager$logic_releaseFactory(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<String> environmentProvider,
      Provider<MPRepository> mpRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<ElrifenAnalyticsManager> elrifenAnalyticsManagerProvider,
      Provider<BaseGAEvents> baseGAEventsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.environmentProvider = environmentProvider;
    this.mpRepositoryProvider = mpRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.elrifenAnalyticsManagerProvider = elrifenAnalyticsManagerProvider;
    this.baseGAEventsProvider = baseGAEventsProvider;
  }

  @Override
  public AnalyticsManager[] get() {
    return provideInstance(
        module,
        contextProvider,
        firebaseAnalyticsProvider,
        environmentProvider,
        mpRepositoryProvider,
        sharedPreferencesProvider,
        storageManagerProvider,
        elrifenAnalyticsManagerProvider,
        baseGAEventsProvider);
  }

  /**
   * Providers are resolved left to right in the listed order before the module method runs. An
   * exception from any of them ends the build, and no later provider is asked.
   */
  public static AnalyticsManager[] provideInstance(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<String> environmentProvider,
      Provider<MPRepository> mpRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<ElrifenAnalyticsManager> elrifenAnalyticsManagerProvider,
      Provider<BaseGAEvents> baseGAEventsProvider) {
    return proxyProvideAnalyticsManager$logic_release(
        module,
        contextProvider.get(),
        firebaseAnalyticsProvider.get(),
        environmentProvider.get(),
        mpRepositoryProvider.get(),
        sharedPreferencesProvider.get(),
        storageManagerProvider.get(),
        elrifenAnalyticsManagerProvider.get(),
        baseGAEventsProvider.get());
  }

  /**
   * Holds the module and providers only; no dependency is resolved until get is called.
   */
  public static AnalyticsModule_ProvideAnalyticsManager$logic_releaseFactory create(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<String> environmentProvider,
      Provider<MPRepository> mpRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<ElrifenAnalyticsManager> elrifenAnalyticsManagerProvider,
      Provider<BaseGAEvents> baseGAEventsProvider) {
    return new AnalyticsModule_ProvideAnalyticsManager$logic_releaseFactory(
        module,
        contextProvider,
        firebaseAnalyticsProvider,
        environmentProvider,
        mpRepositoryProvider,
        sharedPreferencesProvider,
        storageManagerProvider,
        elrifenAnalyticsManagerProvider,
        baseGAEventsProvider);
  }

  /**
   * A null array from the module method throws NullPointerException with the message below. Only
   * the array is checked; null elements inside it pass through unchanged.
   */
  public static AnalyticsManager[] proxyProvideAnalyticsManager$logic_release(
      AnalyticsModule instance,
      Context context,
      FirebaseAnalytics firebaseAnalytics,
      String environment,
      MPRepository mpRepository,
      SharedPreferences sharedPreferences,
      StorageManager storageManager,
      ElrifenAnalyticsManager elrifenAnalyticsManager,
      BaseGAEvents baseGAEvents) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticsManager$tv_androidtvStore(
            context,
            firebaseAnalytics,
            environment,
            mpRepository,
            sharedPreferences,
            storageManager,
            elrifenAnalyticsManager,
            baseGAEvents),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
