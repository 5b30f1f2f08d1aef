/*
 * Supplies SplashViewModel instances to the injection graph. It draws a DataManager and a
 * SchedulerProvider from their providers and passes them to
 * SplashActivityModule.provideSplashViewModel. Each get call asks both providers again and builds
 * a new model, so any sharing of those dependencies depends on how their providers are scoped. The
 * static helper can also be called directly with explicit arguments.
 */
package com.prirerex.pgm2.ui.splash;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SplashActivityModule_ProvideSplashViewModelFactory
    implements Factory<SplashViewModel> {
  private final SplashActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SplashActivityModule_ProvideSplashViewModelFactory(
      SplashActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideSplashViewModel(
        module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static SplashActivityModule_ProvideSplashViewModelFactory create(
      SplashActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SplashActivityModule_ProvideSplashViewModelFactory(
        module, dataManagerProvider, schedulerProvider);
  }

  public static SplashViewModel provideSplashViewModel(
      SplashActivityModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not declared @Nullable.
    return Preconditions.checkNotNull(
        instance.provideSplashViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
