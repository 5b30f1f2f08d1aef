/*
 * Builds CheckinViewModel instances for Dagger by delegating to CheckinActivityModule. Each get()
 * pulls a fresh DataManager and SchedulerProvider from their providers and passes them to the
 * module method. The static provideCheckinViewModel wraps that call in Preconditions.checkNotNull,
 * so a null from the module fails with the message shown instead of being returned. create is the
 * static entry point that pairs the module with the two providers.
 */
package com.prirerex.pgm2.ui.checkin;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckinActivityModule_ProvideCheckinViewModelFactory implements Factory<CheckinViewModel> {
  private final CheckinActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CheckinActivityModule_ProvideCheckinViewModelFactory(CheckinActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CheckinViewModel get() {
    return provideCheckinViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static CheckinActivityModule_ProvideCheckinViewModelFactory create(
      CheckinActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CheckinActivityModule_ProvideCheckinViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static CheckinViewModel provideCheckinViewModel(CheckinActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideCheckinViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
