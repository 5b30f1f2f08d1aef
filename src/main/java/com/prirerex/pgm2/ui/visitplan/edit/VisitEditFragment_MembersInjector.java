/*
 * Injects a ViewModelProviderFactory into VisitEditFragment's factory field through Dagger's
 * MembersInjector contract: create wraps the provider, and each injectMembers call pulls one value
 * from it and hands it to the static injectFactory.
 */
package com.prirerex.pgm2.ui.visitplan.edit;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitEditFragment_MembersInjector implements MembersInjector<VisitEditFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public VisitEditFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VisitEditFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new VisitEditFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VisitEditFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(VisitEditFragment instance, ViewModelProviderFactory factory) {
    // This is a plain field write, so factory must stay non-private and reachable from this
    // package.
    instance.factory = factory;
  }
}
