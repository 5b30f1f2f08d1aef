/*
 * Binds CaptureFragment's subcomponent factory into a map keyed by CaptureFragment.class, so a
 * class-keyed injector lookup can find it. The subcomponent installs CaptureFragmentModule, and
 * the private constructor blocks instantiation of this holder class.
 */
package com.prirerex.pgm2.ui.capture;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CaptureFragmentProvider_ProvideCatureFragmentFactory.CaptureFragmentSubcomponent.class)
public abstract class CaptureFragmentProvider_ProvideCatureFragmentFactory {
  private CaptureFragmentProvider_ProvideCatureFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(CaptureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CaptureFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CaptureFragmentModule.class)
  public interface CaptureFragmentSubcomponent extends AndroidInjector<CaptureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CaptureFragment> {}
  }
}
