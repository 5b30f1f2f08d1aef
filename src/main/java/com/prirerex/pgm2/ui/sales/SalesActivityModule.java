/*
 * Tells the dependency graph to build the sales view model from the data manager and scheduler
 * provider.
 */
package com.prirerex.pgm2.ui.sales;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class SalesActivityModule {

    @Provides
    SalesViewModel provideSalesViewModel(
            DataManager dataManager,
            SchedulerProvider schedulerProvider) {
        return new SalesViewModel(dataManager, schedulerProvider);
    }
}
