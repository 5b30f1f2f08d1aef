/*
 * Adapts ReportCustomerActivityModule's provide method to a Factory. get reads a DataManager and a
 * SchedulerProvider from their providers on every call and hands them to the module, so each call
 * builds a new ReportCustomerViewModel. create builds the factory from a module and two providers,
 * and the static provide method turns a null result into an error.
 */
package com.prirerex.pgm2.ui.report.customers;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportCustomerActivityModule_ProvideReportCustomerViewModelFactory implements Factory<ReportCustomerViewModel> {
	private final ReportCustomerActivityModule module;

	private final Provider<DataManager> dataManagerProvider;

	private final Provider<SchedulerProvider> schedulerProvider;

	public ReportCustomerActivityModule_ProvideReportCustomerViewModelFactory(
			ReportCustomerActivityModule module, Provider<DataManager> dataManagerProvider,
			Provider<SchedulerProvider> schedulerProvider) {
		this.module = module;
		this.dataManagerProvider = dataManagerProvider;
		this.schedulerProvider = schedulerProvider;
	}

	@Override
	public ReportCustomerViewModel get() {
		// Dependencies are resolved at call time, so a provider that returns new instances gives
		// each view model its own.
		return provideReportCustomerViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
	}

	public static ReportCustomerActivityModule_ProvideReportCustomerViewModelFactory create(
			ReportCustomerActivityModule module, Provider<DataManager> dataManagerProvider,
			Provider<SchedulerProvider> schedulerProvider) {
		return new ReportCustomerActivityModule_ProvideReportCustomerViewModelFactory(module, dataManagerProvider, schedulerProvider);
	}

	public static ReportCustomerViewModel provideReportCustomerViewModel(
			ReportCustomerActivityModule instance, DataManager dataManager,
			SchedulerProvider schedulerProvider) {
		// A null from the module becomes a NullPointerException carrying this message, so callers
		// never receive null.
		return Preconditions.checkNotNull(instance.provideReportCustomerViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
	}
}
