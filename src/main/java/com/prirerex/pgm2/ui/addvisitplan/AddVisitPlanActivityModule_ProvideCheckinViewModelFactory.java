/*
 * Dagger factory that builds the screen's view model on each get by pulling a data manager and a
 * scheduler provider from their providers. It passes them to the module's provides method. The
 * static helpers let other generated code build the factory or call the module directly.
 */
package com.prirerex.pgm2.ui.addvisitplan;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVisitPlanActivityModule_ProvideCheckinViewModelFactory implements Factory<AddVisitPlanViewModel> {
  private final AddVisitPlanActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AddVisitPlanActivityModule_ProvideCheckinViewModelFactory(
      AddVisitPlanActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddVisitPlanViewModel get() {
    // No caching here: every get makes a new view model.
    return provideCheckinViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static AddVisitPlanActivityModule_ProvideCheckinViewModelFactory create(
      AddVisitPlanActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AddVisitPlanActivityModule_ProvideCheckinViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static AddVisitPlanViewModel provideCheckinViewModel(AddVisitPlanActivityModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module fails here with this message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideCheckinViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
