/*
 * Builds DbHelperImpl for dependency injection. Each get call takes an AppDatabase from the
 * provider and constructs a new DbHelperImpl. newInstance accepts the database directly.
 */
package com.prirerex.pgm2.data.local.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbHelperImpl_Factory implements Factory<DbHelperImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DbHelperImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DbHelperImpl get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static DbHelperImpl_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DbHelperImpl_Factory(appDatabaseProvider);
  }

  public static DbHelperImpl newInstance(AppDatabase appDatabase) {
    return new DbHelperImpl(appDatabase);
  }
}
