/*
 * Declares, through @ContributesAndroidInjector, a subcomponent that injects VisitPlanFragment
 * using the bindings of VisitPlanFragmentModule.
 */
package com.prirerex.pgm2.ui.visitplan;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class VisitPlanFragmentProvider {

    @ContributesAndroidInjector(modules = VisitPlanFragmentModule.class)
    abstract VisitPlanFragment provideVisitPlanFragmentFactory();
}
