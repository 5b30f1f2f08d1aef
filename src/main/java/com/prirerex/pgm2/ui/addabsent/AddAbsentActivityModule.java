/*
 * Dagger module that builds AddAbsentViewModel from the injected DataManager and SchedulerProvider
 * whenever one is requested.
 */
package com.prirerex.pgm2.ui.addabsent;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class AddAbsentActivityModule {
    @Provides
    AddAbsentViewModel provideAddAbsentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new AddAbsentViewModel(dataManager, schedulerProvider);
    }
}
