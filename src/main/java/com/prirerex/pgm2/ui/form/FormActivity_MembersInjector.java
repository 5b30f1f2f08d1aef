/*
 * Dagger members injector for FormActivity: injectMembers takes one value from each provider and
 * assigns it straight to the activity's fields. The static inject methods write the
 * package-visible fields factory and fragmentDispatchingAndroidInjector directly, which works
 * because this class shares the activity's package. Injection has to happen before the activity
 * calls getViewModel, which reads factory.
 */
package com.prirerex.pgm2.ui.form;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FormActivity_MembersInjector implements MembersInjector<FormActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  public FormActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider) {
    this.factoryProvider = factoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<FormActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider) {
    return new FormActivity_MembersInjector(factoryProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(FormActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Overwrites the field on every call; the argument is stored as given.
   */
  public static void injectFactory(FormActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectFragmentDispatchingAndroidInjector(FormActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
