/*
 * Registers ScheduleFragment for Android injection and gives its injector ScheduleFragmentModule,
 * so the fragment's dependencies can be supplied.
 */
package com.prirerex.pgm2.ui.schedule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ScheduleFragmentProvider {

    @ContributesAndroidInjector(modules = ScheduleFragmentModule.class)
    abstract ScheduleFragment provideScheduleFragmentFactory();
}
