/*
 * Dagger module that supplies a new ReportProductViewModel built from the injected DataManager and
 * SchedulerProvider.
 */
package com.prirerex.pgm2.ui.report.products;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportProductActivityModule {

    @Provides
    ReportProductViewModel provideReportCustomerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new ReportProductViewModel(dataManager, schedulerProvider);
    }

}
