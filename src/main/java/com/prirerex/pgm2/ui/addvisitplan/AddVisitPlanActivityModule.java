/*
 * Dagger module that builds the screen's view model from the data manager and scheduler provider.
 */
package com.prirerex.pgm2.ui.addvisitplan;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class AddVisitPlanActivityModule {

    @Provides
    AddVisitPlanViewModel provideCheckinViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new AddVisitPlanViewModel(dataManager, schedulerProvider);
    }
}
