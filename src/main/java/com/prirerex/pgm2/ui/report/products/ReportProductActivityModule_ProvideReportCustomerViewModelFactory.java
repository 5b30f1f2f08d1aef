/*
 * Dagger factory that produces ReportProductViewModel by delegating to
 * ReportProductActivityModule's provider method. It keeps the module and Providers for both
 * dependencies, and resolves the dependencies only when get is called. The static helper wraps the
 * module call in Preconditions.checkNotNull, so a null from the module fails at once instead of
 * reaching the activity.
 */
package com.prirerex.pgm2.ui.report.products;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportProductActivityModule_ProvideReportCustomerViewModelFactory
        implements Factory<ReportProductViewModel> {
    private final ReportProductActivityModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public ReportProductActivityModule_ProvideReportCustomerViewModelFactory(
            ReportProductActivityModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Calls both Providers again on every get, so whether the dependencies are shared depends only
     * on those Providers.
     */
    @Override
    public ReportProductViewModel get() {
        return provideReportCustomerViewModel(
                module,
                dataManagerProvider.get(),
                schedulerProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same three arguments.
     */
    public static ReportProductActivityModule_ProvideReportCustomerViewModelFactory create(
            ReportProductActivityModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        return new ReportProductActivityModule_ProvideReportCustomerViewModelFactory(
                module, dataManagerProvider, schedulerProvider);
    }

    /**
     * Throws a NullPointerException with the quoted message if the module method returns null.
     */
    public static ReportProductViewModel provideReportCustomerViewModel(
            ReportProductActivityModule instance,
            DataManager dataManager,
            SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(
                instance.provideReportCustomerViewModel(
                        dataManager,
                        schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
