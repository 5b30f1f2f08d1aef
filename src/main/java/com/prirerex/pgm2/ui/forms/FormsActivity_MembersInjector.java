/*
 * Fills FormsActivity's factory field with a ViewModelProviderFactory, taking one from its
 * provider on each injectMembers call.
 */
package com.prirerex.pgm2.ui.forms;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormsActivity_MembersInjector implements MembersInjector<FormsActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public FormsActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FormsActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new FormsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FormsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FormsActivity instance, ViewModelProviderFactory factory) {
    // Writes the field directly, which is why FormsActivity keeps factory package-visible instead
    // of private.
    instance.factory = factory;
  }
}
