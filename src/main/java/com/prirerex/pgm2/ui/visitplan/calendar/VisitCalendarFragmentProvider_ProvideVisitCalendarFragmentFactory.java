/*
 * Declares a Dagger subcomponent that can inject VisitCalendarFragment and registers its factory
 * in the class-keyed map of injector factories. dagger.android looks up that map by the fragment's
 * class when injecting it. The subcomponent installs VisitPlanFragmentModule, which supplies the
 * bindings the fragment's injected field draws on.
 */
package com.prirerex.pgm2.ui.visitplan.calendar;

import com.prirerex.pgm2.ui.visitplan.VisitPlanFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is an implementation of {@link VisitCalendarFragmentProvider#provideVisitCalendarFragmentFactory}.
 */
@Module(
    subcomponents = VisitCalendarFragmentProvider_ProvideVisitCalendarFragmentFactory.VisitCalendarFragmentSubcomponent.class
)
public abstract class VisitCalendarFragmentProvider_ProvideVisitCalendarFragmentFactory {
  /**
   * The class holds only abstract binding declarations, so a private constructor keeps it from
   * being instantiated.
   */
  private VisitCalendarFragmentProvider_ProvideVisitCalendarFragmentFactory() {}

  /**
   * Puts the subcomponent's factory into the injector map under the VisitCalendarFragment class
   * key. A second binding with the same key in one graph fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(VisitCalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VisitCalendarFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = VisitPlanFragmentModule.class)
  public interface VisitCalendarFragmentSubcomponent extends AndroidInjector<VisitCalendarFragment> {
    /**
     * The factory creates a fresh subcomponent for each fragment instance that is injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VisitCalendarFragment> {}
  }
}
