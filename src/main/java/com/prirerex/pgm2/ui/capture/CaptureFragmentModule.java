/*
 * Supplies CaptureViewModel, built from DataManager and SchedulerProvider, to the capture
 * fragment's injection graph.
 */
package com.prirerex.pgm2.ui.capture;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class CaptureFragmentModule {
    @Provides
    CaptureViewModel registerStep1ViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new CaptureViewModel(dataManager, schedulerProvider);
    }
}
