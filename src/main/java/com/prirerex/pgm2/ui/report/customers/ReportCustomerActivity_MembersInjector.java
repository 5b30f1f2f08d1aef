/*
 * Supplies ReportCustomerActivity's view-model factory. injectMembers takes a
 * ViewModelProviderFactory from the provider and stores it through injectFactory. This must run
 * before the activity's getViewModel, which passes that field to ViewModelProvider.
 */
package com.prirerex.pgm2.ui.report.customers;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportCustomerActivity_MembersInjector implements MembersInjector<ReportCustomerActivity> {
	private final Provider<ViewModelProviderFactory> factoryProvider;

	public ReportCustomerActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
		this.factoryProvider = factoryProvider;
	}

	public static MembersInjector<ReportCustomerActivity> create(
			Provider<ViewModelProviderFactory> factoryProvider) {
		return new ReportCustomerActivity_MembersInjector(factoryProvider);
	}

	@Override
	public void injectMembers(ReportCustomerActivity instance) {
		injectFactory(instance, factoryProvider.get());
	}

	public static void injectFactory(ReportCustomerActivity instance, ViewModelProviderFactory factory) {
		// Writes the package-private field directly, which is possible only from the same package.
		instance.factory = factory;
	}
}
