/*
 * Gives NotiFragment its own injector, whose graph includes NotiFragmentModule.
 */
package com.prirerex.pgm2.ui.noti;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class NotiFragmentProvider {

    @ContributesAndroidInjector(modules = NotiFragmentModule.class)
    abstract NotiFragment provideNotiFragmentFactory();
}
