/*
 * Fills ScheduleFragment's injected field: injectMembers takes one ViewModelProviderFactory from
 * the provider and writes it straight into the fragment.
 */
package com.prirerex.pgm2.ui.schedule;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ScheduleFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ScheduleFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ScheduleFragment instance, ViewModelProviderFactory factory) {
    // Direct assignment works because factory is package-private and this class shares its
    // package; it has to happen before the fragment calls getViewModel.
    instance.factory = factory;
  }
}
