/*
 * Declares that NewsFragment gets its dependencies from a subcomponent built with
 * NewsFragmentModule.
 */
package com.prirerex.pgm2.ui.news;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class NewsFragmentProvider {

    @ContributesAndroidInjector(modules = NewsFragmentModule.class)
    abstract NewsFragment provideNewsFragmentFactory();
}
