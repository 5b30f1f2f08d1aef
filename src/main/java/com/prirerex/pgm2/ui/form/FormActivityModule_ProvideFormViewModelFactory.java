/*
 * Dagger factory that produces FormViewModel through FormActivityModule. get() pulls a DataManager
 * and a SchedulerProvider from their providers on every call and hands them to the module method.
 * The static provideFormViewModel wraps that call in a null check, so a null from the module
 * throws with the given message instead of being injected.
 */
package com.prirerex.pgm2.ui.form;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormActivityModule_ProvideFormViewModelFactory implements Factory<FormViewModel> {
  private final FormActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FormActivityModule_ProvideFormViewModelFactory(FormActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FormViewModel get() {
    // Nothing is cached, so each get() returns whatever instance the module builds for that call.
    return provideFormViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static FormActivityModule_ProvideFormViewModelFactory create(FormActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new FormActivityModule_ProvideFormViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static FormViewModel provideFormViewModel(FormActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideFormViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
