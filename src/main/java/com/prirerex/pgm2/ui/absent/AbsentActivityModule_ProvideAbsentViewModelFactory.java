/*
 * Produces AbsentViewModel instances for the graph. get pulls a DataManager and a
 * SchedulerProvider from their providers, passes both to
 * AbsentActivityModule.provideAbsentViewModel and returns the non-null result. Nothing is cached,
 * so each get returns whatever the module method builds, which is a new ViewModel every time.
 */
package com.prirerex.pgm2.ui.absent;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbsentActivityModule_ProvideAbsentViewModelFactory implements Factory<AbsentViewModel> {
  private final AbsentActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Despite its name, this field holds a Provider of SchedulerProvider; call get on it to obtain
   * the scheduler source.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public AbsentActivityModule_ProvideAbsentViewModelFactory(
      AbsentActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AbsentViewModel get() {
    return provideAbsentViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static AbsentActivityModule_ProvideAbsentViewModelFactory create(
      AbsentActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AbsentActivityModule_ProvideAbsentViewModelFactory(
        module, dataManagerProvider, schedulerProvider);
  }

  public static AbsentViewModel provideAbsentViewModel(AbsentActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method is rejected here with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
        instance.provideAbsentViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
