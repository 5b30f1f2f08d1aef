package com.prirerex.pgm2.ui.schedule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ScheduleFragmentProvider_ProvideScheduleFragmentFactory.ScheduleFragmentSubcomponent.class)
public abstract class ScheduleFragmentProvider_ProvideScheduleFragmentFactory {
  /**
   * Holds only binding declarations and is never instantiated.
   */
  private ScheduleFragmentProvider_ProvideScheduleFragmentFactory() {
  }

  /**
   * Binds {@link ScheduleFragmentSubcomponent.Factory} into the {@link AndroidInjector} map
   * under the key {@link ScheduleFragment}.
   *
   * @param builder the {@link ScheduleFragmentSubcomponent} factory.
   * @return the injector factory for {@link ScheduleFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(ScheduleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      final ScheduleFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent per injected fragment, carrying the view model bindings from
   * ScheduleFragmentModule.
   */
  @Subcomponent(modules = ScheduleFragmentModule.class)
  public interface ScheduleFragmentSubcomponent extends AndroidInjector<ScheduleFragment> {
    /**
     * Looked up through the ScheduleFragment key bound above.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScheduleFragment> {
    }
  }
}
