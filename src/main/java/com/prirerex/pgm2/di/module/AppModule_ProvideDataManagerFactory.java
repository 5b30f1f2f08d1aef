/*
 * Resolves DataManager for the graph. get asks the DataManagerImpl provider for an instance, hands
 * it to AppModule.provideDataManager and returns the result. This class caches nothing, so any
 * single-instance scoping has to be applied around it.
 */
package com.prirerex.pgm2.di.module;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.data.DataManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<DataManagerImpl> dataManagerImplProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module, Provider<DataManagerImpl> dataManagerImplProvider) {
    this.module = module;
    this.dataManagerImplProvider = dataManagerImplProvider;
  }

  @Override
  public DataManager get() {
    // Every call to get performs a new provider lookup.
    return provideDataManager(module, dataManagerImplProvider.get());
  }

  public static AppModule_ProvideDataManagerFactory create(
      AppModule module, Provider<DataManagerImpl> dataManagerImplProvider) {
    return new AppModule_ProvideDataManagerFactory(module, dataManagerImplProvider);
  }

  public static DataManager provideDataManager(
      AppModule instance, DataManagerImpl dataManagerImpl) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(dataManagerImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
