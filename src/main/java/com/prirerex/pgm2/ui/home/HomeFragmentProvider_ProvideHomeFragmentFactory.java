/*
 * Declares a subcomponent that injects HomeFragment instances using HomeFragmentModule bindings,
 * so HomeViewModel can be provided inside it.
 */
package com.prirerex.pgm2.ui.home;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeFragmentProvider_ProvideHomeFragmentFactory.HomeFragmentSubcomponent.class
)
public abstract class HomeFragmentProvider_ProvideHomeFragmentFactory {
  private HomeFragmentProvider_ProvideHomeFragmentFactory() {}

  /**
   * Puts the subcomponent's factory into the injector factory map under the HomeFragment class
   * key, which is how an injector for a HomeFragment is looked up.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = HomeFragmentModule.class)
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
