/*
 * Wraps ReportActivityModule's provide method as a Factory. get pulls a DataManager and a
 * SchedulerProvider from their providers on each call and passes them to the module, so every call
 * yields a new ReportViewModel. The static provideReportViewModel rejects a null result, and
 * create builds the factory from a module and two providers.
 */
package com.prirerex.pgm2.ui.report;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportActivityModule_ProvideReportViewModelFactory implements Factory<ReportViewModel> {
	private final ReportActivityModule module;

	private final Provider<DataManager> dataManagerProvider;

	private final Provider<SchedulerProvider> schedulerProvider;

	public ReportActivityModule_ProvideReportViewModelFactory(ReportActivityModule module,
			Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
		this.module = module;
		this.dataManagerProvider = dataManagerProvider;
		this.schedulerProvider = schedulerProvider;
	}

	@Override
	public ReportViewModel get() {
		// The providers are read on each get call rather than at construction, so dependencies are
		// resolved only when a view model is asked for.
		return provideReportViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
	}

	public static ReportActivityModule_ProvideReportViewModelFactory create(ReportActivityModule module,
			Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
		return new ReportActivityModule_ProvideReportViewModelFactory(module, dataManagerProvider, schedulerProvider);
	}

	public static ReportViewModel provideReportViewModel(ReportActivityModule instance,
			DataManager dataManager, SchedulerProvider schedulerProvider) {
		// If the module ever returns null, this throws NullPointerException with the given message
		// instead of handing null on.
		return Preconditions.checkNotNull(instance.provideReportViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
	}
}
