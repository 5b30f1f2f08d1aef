/*
 * Supplies CaptureViewModel instances through the Factory interface. Each get() pulls a fresh
 * DataManager and SchedulerProvider from its providers and passes them to CaptureFragmentModule's
 * provider method. Every call therefore builds a new view model. The static helpers let callers
 * create the factory or call the module method directly, with a null result turned into an
 * exception.
 */
package com.prirerex.pgm2.ui.capture;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaptureFragmentModule_RegisterStep1ViewModelFactory implements Factory<CaptureViewModel> {
  private final CaptureFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CaptureFragmentModule_RegisterStep1ViewModelFactory(CaptureFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CaptureViewModel get() {
    // Nothing is cached here; every call asks both providers again and returns a new instance.
    return registerStep1ViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static CaptureFragmentModule_RegisterStep1ViewModelFactory create(
      CaptureFragmentModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CaptureFragmentModule_RegisterStep1ViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static CaptureViewModel registerStep1ViewModel(CaptureFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method throws here with the given message, so callers never receive
    // null.
    return Preconditions.checkNotNull(instance.registerStep1ViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
