/*
 * Dagger module that asks dagger.android for an injector for VisitEditFragment, built with
 * VisitPlanFragmentModule.
 */
package com.prirerex.pgm2.ui.visitplan.edit;

import com.prirerex.pgm2.ui.visitplan.VisitPlanFragmentModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class VisitEditFragmentProvider {

    @ContributesAndroidInjector(modules = VisitPlanFragmentModule.class)
    abstract VisitEditFragment provideVisitEditFragmentFactory();
}
