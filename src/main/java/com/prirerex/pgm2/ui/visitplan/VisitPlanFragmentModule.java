/*
 * Dagger module, installed in the VisitPlanFragment subcomponent, that creates an unscoped
 * VisitPlanViewModel from the graph's DataManager and SchedulerProvider.
 */
package com.prirerex.pgm2.ui.visitplan;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class VisitPlanFragmentModule {

    @Provides
    VisitPlanViewModel visitPlanViewModel(DataManager dataManager,
                                          SchedulerProvider schedulerProvider) {
        return new VisitPlanViewModel(dataManager, schedulerProvider);
    }
}
