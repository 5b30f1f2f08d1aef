/*
 * Adapts PinActivityModule's provider method to Dagger's Factory interface. get() pulls a
 * DataManager and a SchedulerProvider from their providers and passes them to the module. The
 * static helper checks the result with Preconditions.checkNotNull, so callers get either a
 * non-null PinViewModel or an exception.
 */
package com.prirerex.pgm2.ui.pin.pinview;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinActivityModule_ProvidePinViewModelFactory implements Factory<PinViewModel> {
  private final PinActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PinActivityModule_ProvidePinViewModelFactory(PinActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PinViewModel get() {
    // Each call asks the module again, so each call returns a new PinViewModel; this class keeps
    // no cached instance.
    return providePinViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static PinActivityModule_ProvidePinViewModelFactory create(PinActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new PinActivityModule_ProvidePinViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  /**
   * Used by get() and callable without a factory instance, given only the module and the two
   * dependencies.
   */
  public static PinViewModel providePinViewModel(PinActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.providePinViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
