/*
 * Declares a Dagger subcomponent that injects VisitEditFragment and registers its factory in the
 * class-keyed map of injector factories. dagger.android uses that map to find the injector by the
 * fragment's class. The subcomponent installs VisitPlanFragmentModule for the bindings the
 * fragment needs.
 */
package com.prirerex.pgm2.ui.visitplan.edit;

import com.prirerex.pgm2.ui.visitplan.VisitPlanFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is an implementation of {@link VisitEditFragmentProvider#provideVisitEditFragmentFactory}.
 */
@Module(
    subcomponents = VisitEditFragmentProvider_ProvideVisitEditFragmentFactory.VisitEditFragmentSubcomponent.class
)
public abstract class VisitEditFragmentProvider_ProvideVisitEditFragmentFactory {
  /**
   * Only abstract binding declarations live here, so the private constructor prevents instances.
   */
  private VisitEditFragmentProvider_ProvideVisitEditFragmentFactory() {}

  /**
   * Registers the subcomponent factory under the VisitEditFragment class key. A duplicate key in
   * the same map fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(VisitEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VisitEditFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = VisitPlanFragmentModule.class)
  public interface VisitEditFragmentSubcomponent extends AndroidInjector<VisitEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VisitEditFragment> {}
  }
}
