/*
 * Builds NewsViewModel for the dependency graph from the shared DataManager and SchedulerProvider.
 */
package com.prirerex.pgm2.ui.news;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Provides;

@dagger.Module
public class NewsFragmentModule {

    @Provides
    NewsViewModel newsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new NewsViewModel(dataManager, schedulerProvider);
    }
}
