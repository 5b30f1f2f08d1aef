/*
 * Injects the activity's package-visible factory field from the stored provider. injectMembers has
 * to run before the activity's getViewModel reads that field.
 */
package com.prirerex.pgm2.ui.sales;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesActivity_MembersInjector implements MembersInjector<SalesActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public SalesActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SalesActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new SalesActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SalesActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SalesActivity instance, ViewModelProviderFactory factory) {
    // Direct assignment works because the field has package access and this class is in the same
    // package.
    instance.factory = factory;
  }
}
