package com.prirerex.pgm2.ui.home;

import dagger.android.ContributesAndroidInjector;

/**
 * Contributes the injector for the home fragment.
 */
@dagger.Module
public abstract class HomeFragmentProvider {

    /**
     * Creates a subcomponent using HomeFragmentModule that injects HomeFragment.
     */
    @ContributesAndroidInjector(modules = HomeFragmentModule.class)
    abstract HomeFragment provideHomeFragmentFactory();
}
