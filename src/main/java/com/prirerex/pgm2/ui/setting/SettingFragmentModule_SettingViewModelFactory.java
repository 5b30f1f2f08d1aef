/*
 * Dagger factory for the SettingViewModel binding in SettingFragmentModule. get pulls a
 * DataManager and a SchedulerProvider from their providers on every call and passes them to the
 * module method, so each call yields a new view model. The static settingViewModel throws a
 * NullPointerException with a fixed message if the module method returns null.
 */
package com.prirerex.pgm2.ui.setting;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingFragmentModule_SettingViewModelFactory implements Factory<SettingViewModel> {
  private final SettingFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SettingFragmentModule_SettingViewModelFactory(
      SettingFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SettingViewModel get() {
    // Providers are resolved at call time rather than in the constructor, so their own scoping
    // decides whether the DataManager and SchedulerProvider instances are shared.
    return settingViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static SettingFragmentModule_SettingViewModelFactory create(
      SettingFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SettingFragmentModule_SettingViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static SettingViewModel settingViewModel(
      SettingFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.settingViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
