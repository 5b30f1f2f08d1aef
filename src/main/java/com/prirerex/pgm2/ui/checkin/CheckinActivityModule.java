/*
 * Dagger module that builds a new CheckinViewModel from the injected DataManager and
 * SchedulerProvider each time one is requested.
 */
package com.prirerex.pgm2.ui.checkin;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class CheckinActivityModule {

    @Provides
    CheckinViewModel provideCheckinViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new CheckinViewModel(dataManager, schedulerProvider);
    }
}
