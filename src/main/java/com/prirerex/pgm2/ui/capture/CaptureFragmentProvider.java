/*
 * Gives CaptureFragment an injector whose graph includes CaptureFragmentModule.
 */
package com.prirerex.pgm2.ui.capture;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CaptureFragmentProvider {
    @ContributesAndroidInjector(modules = CaptureFragmentModule.class)
    abstract CaptureFragment provideCatureFragmentFactory();
}
