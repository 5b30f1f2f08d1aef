/*
 * Registers HistoryFragment's injector with Dagger Android. The subcomponent's Factory is bound
 * into the injector-factory map under the key HistoryFragment.class, which is how injection finds
 * the right injector for that fragment class.
 */
package com.prirerex.pgm2.ui.schedule.history;

import com.prirerex.pgm2.ui.schedule.ScheduleFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HistoryFragmentProvider_ProvideHistoryFragmentFactory.HistoryFragmentSubcomponent.class)
public abstract class HistoryFragmentProvider_ProvideHistoryFragmentFactory {
  /**
   * Private constructor, because the module is used only through its abstract bindings.
   */
  private HistoryFragmentProvider_ProvideHistoryFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(HistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistoryFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ScheduleFragmentModule.class)
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryFragment> {}
  }
}
