/*
 * Declares that HistoryFragment gets its own Dagger Android injector, built with
 * ScheduleFragmentModule, so its injected factory field can be filled.
 */
package com.prirerex.pgm2.ui.schedule.history;

import com.prirerex.pgm2.ui.schedule.ScheduleFragmentModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HistoryFragmentProvider {
    @ContributesAndroidInjector(modules = ScheduleFragmentModule.class)
    abstract HistoryFragment provideHistoryFragmentFactory();
}
