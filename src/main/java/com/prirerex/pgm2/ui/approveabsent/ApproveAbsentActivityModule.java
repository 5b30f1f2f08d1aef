/*
 * Supplies an AbsentViewModel built from the injected DataManager and SchedulerProvider, creating
 * a new instance on every call.
 */
package com.prirerex.pgm2.ui.approveabsent;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.absent.AbsentViewModel;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ApproveAbsentActivityModule {
    @Provides
    AbsentViewModel provideAbsentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new AbsentViewModel(dataManager, schedulerProvider);
    }
}
