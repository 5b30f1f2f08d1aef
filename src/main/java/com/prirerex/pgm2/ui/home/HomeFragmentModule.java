/*
 * Dagger module that supplies a HomeViewModel built from the data manager and scheduler provider,
 * constructing a new instance on every call.
 */
package com.prirerex.pgm2.ui.home;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Provides;

/**
 * Provides the ViewModel for the home fragment.
 */
@dagger.Module
public class HomeFragmentModule {

    @Provides
    HomeViewModel homeViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new HomeViewModel(dataManager, schedulerProvider);
    }
}
