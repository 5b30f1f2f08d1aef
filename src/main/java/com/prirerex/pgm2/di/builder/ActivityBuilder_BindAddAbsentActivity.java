/*
 * Registers AddAbsentActivity's injector factory, backed by a subcomponent that adds the
 * activity's own module and the capture fragment provider.
 */
package com.prirerex.pgm2.di.builder;

import com.prirerex.pgm2.ui.addabsent.AddAbsentActivity;
import com.prirerex.pgm2.ui.addabsent.AddAbsentActivityModule;
import com.prirerex.pgm2.ui.capture.CaptureFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindAddAbsentActivity.AddAbsentActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddAbsentActivity {
  /**
   * The private constructor fits a class that carries only abstract bindings and is never
   * instantiated.
   */
  private ActivityBuilder_BindAddAbsentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddAbsentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddAbsentActivitySubcomponent.Factory factory);

  /**
   * These modules match the list on bindAddAbsentActivity, so their bindings exist only while
   * injecting this activity.
   */
  @Subcomponent(modules = {
    AddAbsentActivityModule.class,
    CaptureFragmentProvider.class
  })
  public interface AddAbsentActivitySubcomponent extends AndroidInjector<AddAbsentActivity> {
    // The factory creates a new subcomponent for each activity instance it is asked to inject.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddAbsentActivity> {}
  }
}
