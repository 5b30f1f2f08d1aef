/*
 * Fills CalendarFragment's injected factory field: each injectMembers call takes a value from the
 * provider and assigns it through injectFactory.
 */
package com.prirerex.pgm2.ui.schedule.current;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public CalendarFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new CalendarFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CalendarFragment instance, ViewModelProviderFactory factory) {
    // Direct field write, which works because factory is package-private and this class shares the
    // fragment's package.
    instance.factory = factory;
  }
}
