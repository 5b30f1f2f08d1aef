/*
 * Builds FormsViewModel instances for the dependency graph. On each get call it takes a
 * DataManager and a SchedulerProvider from their providers and hands them to FormsActivityModule's
 * provider method.
 */
package com.prirerex.pgm2.ui.forms;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormsActivityModule_ProvideFormsViewModelFactory implements Factory<FormsViewModel> {
  private final FormsActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FormsActivityModule_ProvideFormsViewModelFactory(FormsActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FormsViewModel get() {
    // Dependencies are fetched afresh on every call, and nothing is cached here.
    return provideFormsViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static FormsActivityModule_ProvideFormsViewModelFactory create(FormsActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FormsActivityModule_ProvideFormsViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static FormsViewModel provideFormsViewModel(FormsActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Throws with this message if the module method returns null, because that method is not
    // marked nullable.
    return Preconditions.checkNotNull(instance.provideFormsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
