package com.prirerex.pgm2.ui.setting;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is a Dagger @Module that tells Dagger how to create the sub-component needed to inject
 * fields in the child {@link SettingFragment}.
 */
@Module(subcomponents = SettingFragmentProvider_ProvideSettingFragmentFactory.SettingFragmentSubcomponent.class)
public abstract class SettingFragmentProvider_ProvideSettingFragmentFactory {
  /**
   * The private constructor keeps this holder of abstract bindings from ever being instantiated.
   */
  private SettingFragmentProvider_ProvideSettingFragmentFactory() {
  }

  /**
   * Binds {@link SettingFragmentSubcomponent.Factory} as the {@link AndroidInjector.Factory}
   * used to inject the {@link SettingFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingFragmentSubcomponent.Factory builder);

  /**
   * This is the subcomponent interface that Dagger will implement. {@link AndroidInjector} is what
   * implements {@code inject(T)} that gives us the normal members injection.
   */
  @Subcomponent(modules = SettingFragmentModule.class)
  public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
    /**
     * Registered in the injector map under SettingFragment.class. The lookup uses the instance's
     * exact class, so a subclass needs its own entry.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingFragment> {
    }
  }
}
