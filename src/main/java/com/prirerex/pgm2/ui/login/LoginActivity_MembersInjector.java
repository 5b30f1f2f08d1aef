/*
 * Completes a LoginActivity's field injection by taking a ViewModelProviderFactory from its
 * provider and writing it straight into the activity's package-private factory field.
 */
package com.prirerex.pgm2.ui.login;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public LoginActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new LoginActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This must run before the activity's getViewModel, which passes the factory to
   * ViewModelProvider.
   */
  public static void injectFactory(LoginActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
