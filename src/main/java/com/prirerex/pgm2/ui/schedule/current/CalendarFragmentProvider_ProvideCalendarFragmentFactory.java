/*
 * Registers CalendarFragment's injector with Dagger Android. The subcomponent's Factory is bound
 * into the injector-factory map under the key CalendarFragment.class, which is how injection finds
 * the right injector for that fragment class.
 */
package com.prirerex.pgm2.ui.schedule.current;

import com.prirerex.pgm2.ui.schedule.ScheduleFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalendarFragmentProvider_ProvideCalendarFragmentFactory.CalendarFragmentSubcomponent.class)
public abstract class CalendarFragmentProvider_ProvideCalendarFragmentFactory {
  /**
   * Private constructor, because the module is used only through its abstract bindings.
   */
  private CalendarFragmentProvider_ProvideCalendarFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(CalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ScheduleFragmentModule.class)
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFragment> {}
  }
}
