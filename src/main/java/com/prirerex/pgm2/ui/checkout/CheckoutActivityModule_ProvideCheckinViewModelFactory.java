/*
 * Dagger factory that produces a CheckoutViewModel by calling the module's provider method with
 * dependencies taken from their providers. Each get call fetches both dependencies anew and
 * delegates to the static method. That method throws a NullPointerException with a fixed message
 * if the module returns null. create is the static entry point used when the graph is wired.
 */
package com.prirerex.pgm2.ui.checkout;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutActivityModule_ProvideCheckinViewModelFactory
    implements Factory<CheckoutViewModel> {
  private final CheckoutActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CheckoutActivityModule_ProvideCheckinViewModelFactory(
      CheckoutActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Dependencies are resolved on each call, so their own scopes decide whether instances are
    // shared.
    return provideCheckinViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static CheckoutActivityModule_ProvideCheckinViewModelFactory create(
      CheckoutActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CheckoutActivityModule_ProvideCheckinViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static CheckoutViewModel provideCheckinViewModel(
      CheckoutActivityModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideCheckinViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
