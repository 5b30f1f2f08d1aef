/*
 * Fills HistoryFragment's injected factory field: each injectMembers call takes a value from the
 * provider and assigns it through injectFactory.
 */
package com.prirerex.pgm2.ui.schedule.history;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public HistoryFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new HistoryFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HistoryFragment instance, ViewModelProviderFactory factory) {
    // Direct field write, which works because factory is package-private and this class shares the
    // fragment's package.
    instance.factory = factory;
  }
}
