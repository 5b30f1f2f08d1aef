/*
 * Supplies VisitPlanViewModel instances to the fragment's injection graph. It pulls a DataManager
 * and a SchedulerProvider from their providers on each get and hands them to
 * VisitPlanFragmentModule.visitPlanViewModel, so every request yields a new model. The static
 * create method is equivalent to the constructor. The static visitPlanViewModel helper rejects a
 * null result from the module.
 */
package com.prirerex.pgm2.ui.visitplan;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VisitPlanFragmentModule_VisitPlanViewModelFactory
    implements Factory<VisitPlanViewModel> {
  private final VisitPlanFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public VisitPlanFragmentModule_VisitPlanViewModelFactory(
      VisitPlanFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VisitPlanViewModel get() {
    return visitPlanViewModel(
        module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static VisitPlanFragmentModule_VisitPlanViewModelFactory create(
      VisitPlanFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new VisitPlanFragmentModule_VisitPlanViewModelFactory(
        module, dataManagerProvider, schedulerProvider);
  }

  public static VisitPlanViewModel visitPlanViewModel(
      VisitPlanFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from the module raises NullPointerException with this message, since the binding is
    // not declared @Nullable.
    return Preconditions.checkNotNull(
        instance.visitPlanViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
