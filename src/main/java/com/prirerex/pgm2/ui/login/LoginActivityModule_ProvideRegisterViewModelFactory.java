/*
 * Builds LoginViewModel instances for Dagger from LoginActivityModule: each get() pulls a
 * DataManager and a SchedulerProvider from their providers and passes them to the module's provide
 * method, so every call returns a new model.
 */
package com.prirerex.pgm2.ui.login;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideRegisterViewModelFactory implements Factory<LoginViewModel> {
  private final LoginActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Providers are kept instead of instances, so the dependencies are resolved at each get() and
   * not when the factory is built.
   */
  public LoginActivityModule_ProvideRegisterViewModelFactory(LoginActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideRegisterViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static LoginActivityModule_ProvideRegisterViewModelFactory create(
      LoginActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new LoginActivityModule_ProvideRegisterViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static LoginViewModel provideRegisterViewModel(LoginActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // The provide method is not declared nullable, so a null result is rejected here with this
    // message instead of being handed on.
    return Preconditions.checkNotNull(instance.provideRegisterViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
