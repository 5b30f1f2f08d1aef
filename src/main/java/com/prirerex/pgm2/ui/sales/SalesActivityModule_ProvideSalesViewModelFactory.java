/*
 * Supplies SalesViewModel instances to the dependency graph. On each get call it pulls a data
 * manager and a scheduler provider from its providers and passes them to the module's provider
 * method. The static helper wraps the module's result in Preconditions.checkNotNull, so a null
 * return fails at once with the given message instead of reaching the activity. Since the module
 * method constructs a new view model per call, each get returns a fresh instance.
 */
package com.prirerex.pgm2.ui.sales;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesActivityModule_ProvideSalesViewModelFactory implements Factory<SalesViewModel> {
  private final SalesActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SalesActivityModule_ProvideSalesViewModelFactory(
      SalesActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SalesViewModel get() {
    // Both providers are queried on every call, so their own scoping decides whether dependencies
    // are shared between view models.
    return provideSalesViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static SalesActivityModule_ProvideSalesViewModelFactory create(
      SalesActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SalesActivityModule_ProvideSalesViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static SalesViewModel provideSalesViewModel(
      SalesActivityModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideSalesViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
