/*
 * Fills MainActivity's three injected fields from providers. injectMembers resolves each provider
 * once per call and writes the field directly, which works because those fields are
 * package-private and this class is in the same package. The static inject methods each set one
 * field and can be used on their own.
 */
package com.prirerex.pgm2.ui.main;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are stored unresolved, and nothing is fetched from them until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<MainPagerAdapter> mainPagerAdapterProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MainPagerAdapter> mainPagerAdapterProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mainPagerAdapterProvider = mainPagerAdapterProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MainPagerAdapter> mainPagerAdapterProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new MainActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, mainPagerAdapterProvider, factoryProvider);
  }

  /**
   * Sets the dispatching injector, then the pager adapter, then the factory. All three must be in
   * place before the activity's getViewModel, setupViewPager and androidInjector read them.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMainPagerAdapter(instance, mainPagerAdapterProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectMainPagerAdapter(MainActivity instance,
      MainPagerAdapter mainPagerAdapter) {
    instance.mainPagerAdapter = mainPagerAdapter;
  }

  public static void injectFactory(MainActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
