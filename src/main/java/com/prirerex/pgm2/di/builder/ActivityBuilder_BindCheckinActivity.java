/*
 * Registers CheckinActivity's injector factory, backed by a subcomponent that adds
 * CheckinActivityModule and the capture fragment provider.
 */
package com.prirerex.pgm2.di.builder;

import com.prirerex.pgm2.ui.capture.CaptureFragmentProvider;
import com.prirerex.pgm2.ui.checkin.CheckinActivity;
import com.prirerex.pgm2.ui.checkin.CheckinActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindCheckinActivity.CheckinActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCheckinActivity {
  private ActivityBuilder_BindCheckinActivity() {}

  /**
   * Stored under CheckinActivity.class, which is the key looked up when a CheckinActivity is
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckinActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckinActivitySubcomponent.Factory factory);

  /**
   * These modules match the list on bindCheckinActivity, so their bindings are reachable only
   * while injecting this activity.
   */
  @Subcomponent(modules = {
    CheckinActivityModule.class,
    CaptureFragmentProvider.class
  })
  public interface CheckinActivitySubcomponent extends AndroidInjector<CheckinActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckinActivity> {}
  }
}
