/*
 * Defines the injector subcomponent for NewsFragment, which uses NewsFragmentModule. Its factory
 * is entered into a map keyed by NewsFragment's class, so a fragment can be matched to its
 * injector by type.
 */
package com.prirerex.pgm2.ui.news;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.class
)
public abstract class NewsFragmentProvider_ProvideNewsFragmentFactory {
  /**
   * The class only holds declarations and is never instantiated.
   */
  private NewsFragmentProvider_ProvideNewsFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(NewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = NewsFragmentModule.class)
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsFragment> {}
  }
}
