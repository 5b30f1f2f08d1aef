/*
 * Builds ScheduleViewModel on demand for dependency injection: get pulls a DataManager and a
 * SchedulerProvider from their providers and passes them to ScheduleFragmentModule, and the static
 * helper rejects a null result.
 */
package com.prirerex.pgm2.ui.schedule;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleFragmentModule_ScheduleViewModelFactory implements Factory<ScheduleViewModel> {
  private final ScheduleFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ScheduleFragmentModule_ScheduleViewModelFactory(ScheduleFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // Each call asks both providers again and builds a new view model; nothing is cached here.
    return scheduleViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ScheduleFragmentModule_ScheduleViewModelFactory create(
      ScheduleFragmentModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ScheduleFragmentModule_ScheduleViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static ScheduleViewModel scheduleViewModel(ScheduleFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
    // module method returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.scheduleViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
