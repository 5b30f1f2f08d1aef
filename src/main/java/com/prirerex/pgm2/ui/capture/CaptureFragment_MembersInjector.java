/*
 * Fills CaptureFragment's package-visible factory field, taking one ViewModelProviderFactory from
 * the provider on each injectMembers call. The field must be set before getViewModel runs, since
 * getViewModel hands it to ViewModelProvider.
 */
package com.prirerex.pgm2.ui.capture;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaptureFragment_MembersInjector implements MembersInjector<CaptureFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public CaptureFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CaptureFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new CaptureFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CaptureFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CaptureFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
