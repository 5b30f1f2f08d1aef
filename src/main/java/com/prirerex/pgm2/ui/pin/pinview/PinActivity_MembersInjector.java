/*
 * Fills PinActivity's package-visible factory field, through either injectMembers or the static
 * injectFactory. The field must be set before PinActivity.getViewModel reads it.
 */
package com.prirerex.pgm2.ui.pin.pinview;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinActivity_MembersInjector implements MembersInjector<PinActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public PinActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PinActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new PinActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PinActivity instance) {
    // Pulls a value from the provider on every injection.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PinActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
