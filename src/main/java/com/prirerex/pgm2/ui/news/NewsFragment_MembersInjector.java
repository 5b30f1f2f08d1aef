/*
 * Fills NewsFragment's injected factory field. injectMembers takes one ViewModelProviderFactory
 * from its provider and assigns it directly, so that field cannot be private.
 */
package com.prirerex.pgm2.ui.news;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public NewsFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new NewsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NewsFragment instance, ViewModelProviderFactory factory) {
    // Must run before getViewModel, which passes this factory to ViewModelProvider.
    instance.factory = factory;
  }
}
