/*
 * Fills SettingFragment's package-private factory field for Dagger. injectMembers fetches a
 * ViewModelProviderFactory from the provider and assigns it through injectFactory. This must
 * happen before the fragment's getViewModel reads the field.
 */
package com.prirerex.pgm2.ui.setting;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public SettingFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new SettingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SettingFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
