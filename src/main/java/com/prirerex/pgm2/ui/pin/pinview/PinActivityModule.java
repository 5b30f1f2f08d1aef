/*
 * Supplies PinViewModel to the dependency graph, building it from the DataManager and
 * SchedulerProvider the graph already provides.
 */
package com.prirerex.pgm2.ui.pin.pinview;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class PinActivityModule {
    @Provides
    PinViewModel providePinViewModel(
            DataManager dataManager,
            SchedulerProvider schedulerProvider) {
        return new PinViewModel(dataManager,schedulerProvider);
    }
}
