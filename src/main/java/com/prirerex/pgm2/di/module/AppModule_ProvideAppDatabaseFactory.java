/*
 * Dagger factory for the AppDatabase binding, holding the module and a Context provider. The
 * static create method and the constructor are interchangeable. The static provideAppDatabase can
 * be called with a Context directly, without a Provider.
 */
package com.prirerex.pgm2.di.module;

import android.content.Context;
import com.prirerex.pgm2.data.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() takes the Context from its provider and builds the database through
 * AppModule.provideAppDatabase.
 */
public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDatabaseFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context provider is asked again on each call, and nothing is cached in this factory.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(AppModule instance, Context context) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideAppDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
