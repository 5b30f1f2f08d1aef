/*
 * Produces MainPagerAdapter instances by taking the activity from its provider and passing it to
 * MainActivityModule, which builds the adapter. A null result is rejected.
 */
package com.prirerex.pgm2.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainPagerAdapterFactory implements Factory<MainPagerAdapter> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  public MainActivityModule_ProvideMainPagerAdapterFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
  }

  /**
   * Each call asks the provider for the activity and returns a new adapter from the module.
   */
  @Override
  public MainPagerAdapter get() {
    return provideMainPagerAdapter(module, mainActivityProvider.get());
  }

  public static MainActivityModule_ProvideMainPagerAdapterFactory create(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider) {
    return new MainActivityModule_ProvideMainPagerAdapterFactory(module, mainActivityProvider);
  }

  /**
   * Preconditions.checkNotNull turns a null result from the module into a NullPointerException
   * that carries the given message.
   */
  public static MainPagerAdapter provideMainPagerAdapter(MainActivityModule instance,
      MainActivity mainActivity) {
    return Preconditions.checkNotNull(instance.provideMainPagerAdapter(mainActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
