/*
 * Declares a Dagger Android injector for SettingFragment, with a subcomponent that installs
 * SettingFragmentModule.
 */
package com.prirerex.pgm2.ui.setting;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SettingFragmentProvider {
    @ContributesAndroidInjector(modules = {
            SettingFragmentModule.class
    })
    abstract SettingFragment provideSettingFragmentFactory();
}
