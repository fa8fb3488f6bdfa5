package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.bradara.uefatv.logic.manager.events.CalendarEventsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for CalendarEventsManager, needing only a Context. Each get() takes the Context
 * from its provider and calls the module again; nothing is cached.
 */
public final class ManagerModule_ProvideCalendarEventsManager$logic_releaseFactory implements Factory<CalendarEventsManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideCalendarEventsManager$logic_releaseFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarEventsManager get() {
    return provideInstance(module, contextProvider);
  }

  public static CalendarEventsManager provideInstance(ManagerModule module,
      Provider<Context> contextProvider) {
    return proxyProvideCalendarEventsManager$logic_release(module, contextProvider.get());
  }

  public static ManagerModule_ProvideCalendarEventsManager$logic_releaseFactory create(
      ManagerModule module, Provider<Context> contextProvider) {
    return new ManagerModule_ProvideCalendarEventsManager$logic_releaseFactory(module, contextProvider);
  }

  public static CalendarEventsManager proxyProvideCalendarEventsManager$logic_release(
      ManagerModule instance, Context context) {
    // The non-null check turns a null module result into NullPointerException at injection time
    // rather than at a later use.
    return Preconditions.checkNotNull(instance.provideCalendarEventsManager$tv_androidtvStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
