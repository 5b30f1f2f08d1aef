/*
 * Gives a VisitPlanFragment its ViewModelProviderFactory by assigning the fragment's
 * package-private field, which requires this class to share its package. injectMembers fetches the
 * value from the provider on each call, while injectFactory assigns a given instance.
 */
package com.prirerex.pgm2.ui.visitplan;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitPlanFragment_MembersInjector implements MembersInjector<VisitPlanFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public VisitPlanFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VisitPlanFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new VisitPlanFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VisitPlanFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(VisitPlanFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
