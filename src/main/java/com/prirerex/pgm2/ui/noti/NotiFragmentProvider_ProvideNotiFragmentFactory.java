/*
 * Registers the NotiFragment injector. A subcomponent built on NotiFragmentModule has its factory
 * bound into the injector map under NotiFragment's class, so dagger-android can find that factory
 * when the fragment asks to be injected.
 */
package com.prirerex.pgm2.ui.noti;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = NotiFragmentProvider_ProvideNotiFragmentFactory.NotiFragmentSubcomponent.class
)
public abstract class NotiFragmentProvider_ProvideNotiFragmentFactory {
  private NotiFragmentProvider_ProvideNotiFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(NotiFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotiFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = NotiFragmentModule.class)
  public interface NotiFragmentSubcomponent extends AndroidInjector<NotiFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotiFragment> {}
  }
}
