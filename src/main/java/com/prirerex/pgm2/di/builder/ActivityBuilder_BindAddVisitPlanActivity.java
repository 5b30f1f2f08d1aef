/*
 * Registers AddVisitPLanActivity's injector factory by putting its subcomponent factory into the
 * class-keyed map.
 */
package com.prirerex.pgm2.di.builder;

import com.prirerex.pgm2.ui.addvisitplan.AddVisitPLanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindAddVisitPlanActivity.AddVisitPLanActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddVisitPlanActivity {
  private ActivityBuilder_BindAddVisitPlanActivity() {}

  /**
   * The map key is the activity class, so injecting an AddVisitPLanActivity instance finds this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AddVisitPLanActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddVisitPLanActivitySubcomponent.Factory factory);

  /**
   * No extra modules are listed, so the activity can inject only what the parent component
   * provides.
   */
  @Subcomponent
  public interface AddVisitPLanActivitySubcomponent extends AndroidInjector<AddVisitPLanActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddVisitPLanActivity> {}
  }
}
