/*
 * Fills the activity's factory field from a Provider of ViewModelProviderFactory. injectMembers
 * fetches one instance and hands it to injectFactory, which assigns the field directly, so that
 * field cannot be private. getViewModel passes this field to ViewModelProvider, so it must be set
 * before getViewModel runs.
 */
package com.prirerex.pgm2.ui.approveabsent;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproveAbsentActivity_MembersInjector implements MembersInjector<ApproveAbsentActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ApproveAbsentActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ApproveAbsentActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ApproveAbsentActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ApproveAbsentActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ApproveAbsentActivity instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
