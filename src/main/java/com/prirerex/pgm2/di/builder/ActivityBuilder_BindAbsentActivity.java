/*
 * Registers AbsentActivity's injector factory by binding its subcomponent factory into the map
 * keyed by activity class.
 */
package com.prirerex.pgm2.di.builder;

import com.prirerex.pgm2.ui.absent.AbsentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindAbsentActivity.AbsentActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAbsentActivity {
  private ActivityBuilder_BindAbsentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AbsentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AbsentActivitySubcomponent.Factory factory);

  /**
   * With no modules, injection uses only the parent component's bindings.
   */
  @Subcomponent
  public interface AbsentActivitySubcomponent extends AndroidInjector<AbsentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AbsentActivity> {}
  }
}
