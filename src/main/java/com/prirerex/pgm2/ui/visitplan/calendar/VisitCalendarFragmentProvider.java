/*
 * Dagger module that asks dagger.android for an injector for VisitCalendarFragment, built with
 * VisitPlanFragmentModule.
 */
package com.prirerex.pgm2.ui.visitplan.calendar;

import com.prirerex.pgm2.ui.visitplan.VisitPlanFragmentModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class VisitCalendarFragmentProvider {

    @ContributesAndroidInjector(modules = VisitPlanFragmentModule.class)
    abstract VisitCalendarFragment provideVisitCalendarFragmentFactory();
}
