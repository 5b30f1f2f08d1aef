/*
 * Gives the absence screen a new AbsentViewModel on every request, built from the shared
 * DataManager and an unscoped SchedulerProvider.
 */
package com.prirerex.pgm2.ui.absent;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class AbsentActivityModule {

  @Provides
  AbsentViewModel provideAbsentViewModel(DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return new AbsentViewModel(dataManager, schedulerProvider);
  }
}
