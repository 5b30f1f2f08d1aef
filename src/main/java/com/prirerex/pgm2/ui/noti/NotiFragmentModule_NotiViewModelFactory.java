/*
 * Builds NotiViewModel through NotiFragmentModule, pulling the data manager and scheduler provider
 * from their providers on each get.
 */
package com.prirerex.pgm2.ui.noti;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotiFragmentModule_NotiViewModelFactory implements Factory<NotiViewModel> {
  private final NotiFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NotiFragmentModule_NotiViewModelFactory(NotiFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NotiViewModel get() {
    // Nothing is cached here: every call resolves the dependencies again and calls the module, so
    // repeated calls give separate view models.
    return notiViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static NotiFragmentModule_NotiViewModelFactory create(NotiFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new NotiFragmentModule_NotiViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static NotiViewModel notiViewModel(NotiFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of being passed on.
    return Preconditions.checkNotNull(instance.notiViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
