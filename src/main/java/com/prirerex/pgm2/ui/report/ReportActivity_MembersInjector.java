/*
 * Fills ReportActivity's injected factory field. injectMembers reads a ViewModelProviderFactory
 * from the provider and assigns it through injectFactory. This must happen before the activity
 * asks for its view model.
 */
package com.prirerex.pgm2.ui.report;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
	private final Provider<ViewModelProviderFactory> factoryProvider;

	public ReportActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
		this.factoryProvider = factoryProvider;
	}

	public static MembersInjector<ReportActivity> create(
			Provider<ViewModelProviderFactory> factoryProvider) {
		return new ReportActivity_MembersInjector(factoryProvider);
	}

	@Override
	public void injectMembers(ReportActivity instance) {
		injectFactory(instance, factoryProvider.get());
	}

	public static void injectFactory(ReportActivity instance, ViewModelProviderFactory factory) {
		// The direct field write works because the field is package-private and this class shares
		// its package.
		instance.factory = factory;
	}
}
