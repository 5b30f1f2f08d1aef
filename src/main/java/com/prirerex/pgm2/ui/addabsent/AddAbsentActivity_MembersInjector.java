/*
 * Fills the two injectable fields of an AddAbsentActivity: the ViewModelProviderFactory and the
 * fragment DispatchingAndroidInjector. injectMembers takes one value from each provider and passes
 * it to the matching static setter. Each setter assigns the field directly, so those fields must
 * be reachable from this package. The setters can also be called alone to inject a single field.
 */
package com.prirerex.pgm2.ui.addabsent;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddAbsentActivity_MembersInjector implements MembersInjector<AddAbsentActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  public AddAbsentActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider) {
    this.factoryProvider = factoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AddAbsentActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider) {
    return new AddAbsentActivity_MembersInjector(factoryProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AddAbsentActivity instance) {
    // Both fields are overwritten on each call, so injecting the same activity twice replaces the
    // earlier values.
    injectFactory(instance, factoryProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectFactory(AddAbsentActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectFragmentDispatchingAndroidInjector(AddAbsentActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
