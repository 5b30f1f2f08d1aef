/*
 * Registers the VisitPlanFragment subcomponent factory in a map keyed by VisitPlanFragment.class.
 * A dagger.android injector can then find, by a fragment's class, the factory that builds a
 * subcomponent carrying VisitPlanFragmentModule. The private constructor keeps this abstract
 * module from being instantiated.
 */
package com.prirerex.pgm2.ui.visitplan;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VisitPlanFragmentProvider_ProvideVisitPlanFragmentFactory.VisitPlanFragmentSubcomponent.class)
public abstract class VisitPlanFragmentProvider_ProvideVisitPlanFragmentFactory {
  private VisitPlanFragmentProvider_ProvideVisitPlanFragmentFactory() {
  }

  @Binds
  @IntoMap
  @ClassKey(VisitPlanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VisitPlanFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = VisitPlanFragmentModule.class)
  public interface VisitPlanFragmentSubcomponent extends AndroidInjector<VisitPlanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VisitPlanFragment> {}
  }
}
