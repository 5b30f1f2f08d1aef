/*
 * Supplies a FormsViewModel built from the injected DataManager and SchedulerProvider, creating a
 * new one each time.
 */
package com.prirerex.pgm2.ui.forms;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class FormsActivityModule {

    @Provides
    FormsViewModel provideFormsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new FormsViewModel(dataManager, schedulerProvider);
    }
}
