/*
 * Supplies AddAbsentViewModel instances to Dagger by asking AddAbsentActivityModule to build one
 * from a DataManager and a SchedulerProvider. Those two values are taken from their providers on
 * each get call. The static create method builds the factory. The static provide method can be
 * called on its own, and it rejects a null result from the module with the stated message.
 */
package com.prirerex.pgm2.ui.addabsent;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAbsentActivityModule_ProvideAddAbsentViewModelFactory implements Factory<AddAbsentViewModel> {
  private final AddAbsentActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AddAbsentActivityModule_ProvideAddAbsentViewModelFactory(AddAbsentActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddAbsentViewModel get() {
    // The module is asked again on every get, and nothing is cached in this factory.
    return provideAddAbsentViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static AddAbsentActivityModule_ProvideAddAbsentViewModelFactory create(
      AddAbsentActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AddAbsentActivityModule_ProvideAddAbsentViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static AddAbsentViewModel provideAddAbsentViewModel(AddAbsentActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideAddAbsentViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
