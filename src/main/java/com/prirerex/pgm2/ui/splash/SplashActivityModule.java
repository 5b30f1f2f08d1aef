/*
 * Dagger module that builds a new, unscoped SplashViewModel from the graph's DataManager and
 * SchedulerProvider each time the binding is requested.
 */
package com.prirerex.pgm2.ui.splash;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashActivityModule {

    @Provides
    SplashViewModel provideSplashViewModel(DataManager dataManager,
                                                       SchedulerProvider schedulerProvider) {
        return new SplashViewModel(dataManager, schedulerProvider);
    }
}
