/*
 * Provides AbsentViewModel instances by forwarding to ApproveAbsentActivityModule. Each get()
 * pulls current values from the DataManager and SchedulerProvider providers and passes them to the
 * static provideAbsentViewModel. That method calls the module and throws a NullPointerException
 * with the shown message if the result is null. create wraps the constructor, and the static
 * method lets a caller pass the module and dependencies directly.
 */
package com.prirerex.pgm2.ui.approveabsent;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.absent.AbsentViewModel;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApproveAbsentActivityModule_ProvideAbsentViewModelFactory implements Factory<AbsentViewModel> {
  private final ApproveAbsentActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ApproveAbsentActivityModule_ProvideAbsentViewModelFactory(
      ApproveAbsentActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AbsentViewModel get() {
    // The module builds a new object per call, so every get() returns a distinct AbsentViewModel.
    return provideAbsentViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ApproveAbsentActivityModule_ProvideAbsentViewModelFactory create(
      ApproveAbsentActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ApproveAbsentActivityModule_ProvideAbsentViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static AbsentViewModel provideAbsentViewModel(ApproveAbsentActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideAbsentViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
