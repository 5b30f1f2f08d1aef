/*
 * Fills VisitCalendarFragment's package-private factory field. injectMembers pulls a value from
 * the provider on each call and hands it to injectFactory, which writes the field directly.
 */
package com.prirerex.pgm2.ui.visitplan.calendar;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitCalendarFragment_MembersInjector implements MembersInjector<VisitCalendarFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public VisitCalendarFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VisitCalendarFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new VisitCalendarFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VisitCalendarFragment instance) {
    // The provider is queried once per injection, so whether fragments share a
    // ViewModelProviderFactory depends on how that binding is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(VisitCalendarFragment instance,
      ViewModelProviderFactory factory) {
    // This direct write compiles because the field is package-private and this class sits in the
    // fragment's package.
    instance.factory = factory;
  }
}
