/*
 * Adapts AppModule.provideDbHelper to the Factory interface so the graph can request a DbHelper.
 * The DbHelperImpl argument is fetched lazily from its provider on each get.
 */
package com.prirerex.pgm2.di.module;

import com.prirerex.pgm2.data.local.db.DbHelper;
import com.prirerex.pgm2.data.local.db.DbHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final AppModule module;

  private final Provider<DbHelperImpl> dbHelperImplProvider;

  public AppModule_ProvideDbHelperFactory(
      AppModule module, Provider<DbHelperImpl> dbHelperImplProvider) {
    this.module = module;
    this.dbHelperImplProvider = dbHelperImplProvider;
  }

  @Override
  public DbHelper get() {
    return provideDbHelper(module, dbHelperImplProvider.get());
  }

  public static AppModule_ProvideDbHelperFactory create(
      AppModule module, Provider<DbHelperImpl> dbHelperImplProvider) {
    return new AppModule_ProvideDbHelperFactory(module, dbHelperImplProvider);
  }

  public static DbHelper provideDbHelper(AppModule instance, DbHelperImpl dbHelperImpl) {
    // A null from the module method is not passed on to dependents; it is rejected here with a
    // NullPointerException that carries the message below.
    return Preconditions.checkNotNull(
        instance.provideDbHelper(dbHelperImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
