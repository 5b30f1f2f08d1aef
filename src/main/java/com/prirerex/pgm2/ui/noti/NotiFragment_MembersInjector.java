/*
 * Sets NotiFragment's factory field from a provider; this must happen before getViewModel, which
 * hands that factory to ViewModelProvider.
 */
package com.prirerex.pgm2.ui.noti;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotiFragment_MembersInjector implements MembersInjector<NotiFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public NotiFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NotiFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new NotiFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NotiFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The direct field write works only because NotiFragment's field is package-private and both
   * classes share a package.
   */
  public static void injectFactory(NotiFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
