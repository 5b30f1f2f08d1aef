/*
 * Dagger injector that fills the activity's package-private factory field, which getViewModel then
 * uses to build the view model. Each injectMembers call takes a fresh value from the provider.
 */
package com.prirerex.pgm2.ui.addvisitplan;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVisitPLanActivity_MembersInjector implements MembersInjector<AddVisitPLanActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public AddVisitPLanActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddVisitPLanActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new AddVisitPLanActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddVisitPLanActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AddVisitPLanActivity instance,
      ViewModelProviderFactory factory) {
    // Direct field write, which needs factory to stay non-private.
    instance.factory = factory;
  }
}
