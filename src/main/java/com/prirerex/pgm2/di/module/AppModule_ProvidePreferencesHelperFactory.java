/*
 * Dagger factory that supplies the PreferencesHelper binding: get() asks the stored provider for
 * an AppPreferencesHelper each time and passes it to the module's provides method. The static
 * providePreferencesHelper does the same for callers that already hold the module and the helper,
 * and it rejects a null result.
 */
package com.prirerex.pgm2.di.module;

import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls an AppPreferencesHelper from its provider and returns it through
 * AppModule.providePreferencesHelper as PreferencesHelper.
 */
public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(
      AppModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // Calls the provider on every get(), so whether the helper is shared or new each time depends
    // on how that provider is scoped.
    return providePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static AppModule_ProvidePreferencesHelperFactory create(
      AppModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper providePreferencesHelper(
      AppModule instance, AppPreferencesHelper appPreferencesHelper) {
    // A null return from the module throws a NullPointerException carrying this message, instead
    // of handing null to an injection site.
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(appPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
