/*
 * Registers ApproveAbsentActivity's injector factory by putting its subcomponent factory into the
 * class-keyed map.
 */
package com.prirerex.pgm2.di.builder;

import com.prirerex.pgm2.ui.approveabsent.ApproveAbsentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindApproveAbsentActivity.ApproveAbsentActivitySubcomponent.class)
public abstract class ActivityBuilder_BindApproveAbsentActivity {
  private ActivityBuilder_BindApproveAbsentActivity() {}

  /**
   * The map key is the activity class, so injecting an ApproveAbsentActivity instance finds this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ApproveAbsentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApproveAbsentActivitySubcomponent.Factory factory);

  /**
   * With no modules of its own, the subcomponent relies entirely on the parent component's
   * bindings.
   */
  @Subcomponent
  public interface ApproveAbsentActivitySubcomponent extends AndroidInjector<ApproveAbsentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApproveAbsentActivity> {}
  }
}
