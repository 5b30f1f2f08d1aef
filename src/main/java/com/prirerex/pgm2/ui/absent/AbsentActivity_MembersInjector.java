/*
 * Fills AbsentActivity's injected field. injectMembers takes one ViewModelProviderFactory from its
 * provider and passes it to injectFactory, which writes the factory field directly. This must
 * happen before the activity builds its ViewModel.
 */
package com.prirerex.pgm2.ui.absent;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsentActivity_MembersInjector implements MembersInjector<AbsentActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public AbsentActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AbsentActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new AbsentActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AbsentActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AbsentActivity instance, ViewModelProviderFactory factory) {
    // The field is assigned directly, so factory must not be private.
    instance.factory = factory;
  }
}
