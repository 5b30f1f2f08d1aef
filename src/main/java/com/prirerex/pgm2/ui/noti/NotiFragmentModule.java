/*
 * Supplies NotiViewModel to the fragment's injector, building a new instance from the data manager
 * and scheduler provider each time.
 */
package com.prirerex.pgm2.ui.noti;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class NotiFragmentModule {
    @Provides
    NotiViewModel notiViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new NotiViewModel(dataManager, schedulerProvider);
    }
}
