/*
 * Dagger factory for HomeFragmentModule.homeViewModel. It holds the module plus providers for the
 * two dependencies and, on each get, pulls current values from those providers and calls the
 * module method.
 */
package com.prirerex.pgm2.ui.home;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_HomeViewModelFactory implements Factory<HomeViewModel> {
  private final HomeFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HomeFragmentModule_HomeViewModelFactory(HomeFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HomeViewModel get() {
    return homeViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static creator equivalent to calling the constructor, with no extra checks.
   */
  public static HomeFragmentModule_HomeViewModelFactory create(HomeFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new HomeFragmentModule_HomeViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  /**
   * A shared path for both get and any caller holding the dependencies directly.
   */
  public static HomeViewModel homeViewModel(HomeFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null result from the module method throws a NullPointerException with this message,
    // because the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.homeViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
