/*
 * Supplies ApiHelper on demand. create builds the factory, and each get pulls an ApiHelperImpl
 * from its provider and passes it through AppModule.provideApiHelper. The static helper makes that
 * call and checks the result for null.
 */
package com.prirerex.pgm2.di.module;

import com.prirerex.pgm2.data.remote.ApiHelper;
import com.prirerex.pgm2.data.remote.ApiHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final AppModule module;

  private final Provider<ApiHelperImpl> apiHelperImplProvider;

  public AppModule_ProvideApiHelperFactory(
      AppModule module, Provider<ApiHelperImpl> apiHelperImplProvider) {
    this.module = module;
    this.apiHelperImplProvider = apiHelperImplProvider;
  }

  @Override
  public ApiHelper get() {
    return provideApiHelper(module, apiHelperImplProvider.get());
  }

  public static AppModule_ProvideApiHelperFactory create(
      AppModule module, Provider<ApiHelperImpl> apiHelperImplProvider) {
    return new AppModule_ProvideApiHelperFactory(module, apiHelperImplProvider);
  }

  public static ApiHelper provideApiHelper(AppModule instance, ApiHelperImpl apiHelperImpl) {
    // The binding is not @Nullable, so if the module method returns null this throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideApiHelper(apiHelperImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
