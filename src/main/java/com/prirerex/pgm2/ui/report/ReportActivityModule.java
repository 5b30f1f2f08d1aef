/*
 * Supplies ReportViewModel to the dependency graph, building a new one from the shared DataManager
 * and SchedulerProvider each time it is requested.
 */
package com.prirerex.pgm2.ui.report;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportActivityModule {

    @Provides
    ReportViewModel provideReportViewModel(DataManager dataManager,
                                                 SchedulerProvider schedulerProvider) {
        return new ReportViewModel(dataManager, schedulerProvider);
    }

}
