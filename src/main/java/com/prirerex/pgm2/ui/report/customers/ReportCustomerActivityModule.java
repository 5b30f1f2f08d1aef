/*
 * Supplies ReportCustomerViewModel to the dependency graph, building a new one from the shared
 * DataManager and SchedulerProvider on each request.
 */
package com.prirerex.pgm2.ui.report.customers;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportCustomerActivityModule {

    @Provides
    ReportCustomerViewModel provideReportCustomerViewModel(DataManager dataManager,
                                                 SchedulerProvider schedulerProvider) {
        return new ReportCustomerViewModel(dataManager, schedulerProvider);
    }

}
