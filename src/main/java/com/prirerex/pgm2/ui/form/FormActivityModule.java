/*
 * Dagger module that builds a new FormViewModel from the injected DataManager and
 * SchedulerProvider each time one is requested.
 */
package com.prirerex.pgm2.ui.form;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class FormActivityModule {

    @Provides
    FormViewModel provideFormViewModel(DataManager dataManager,
                                                SchedulerProvider schedulerProvider) {
        return new FormViewModel(dataManager, schedulerProvider);
    }
}
