/*
 * Supplies ScheduleViewModel to dependency injection, building a new one from the injected
 * DataManager and SchedulerProvider on each request.
 */
package com.prirerex.pgm2.ui.schedule;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ScheduleFragmentModule {

    @Provides
    ScheduleViewModel scheduleViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new ScheduleViewModel(dataManager, schedulerProvider);
    }
}
