/*
 * Binds each data-layer interface to its implementation and builds the shared Gson, Room database
 * and scheduler provider. Every provider here except the scheduler one is @Singleton, so each of
 * those objects exists once per component.
 */
package com.prirerex.pgm2.di.module;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.data.DataManagerImpl;
import com.prirerex.pgm2.data.local.db.AppDatabase;
import com.prirerex.pgm2.data.local.db.DbHelper;
import com.prirerex.pgm2.data.local.db.DbHelperImpl;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.data.local.prefs.PreferencesHelper;
import com.prirerex.pgm2.data.remote.ApiHelper;
import com.prirerex.pgm2.data.remote.ApiHelperImpl;
import com.prirerex.pgm2.utils.rx.AppSchedulerProvider;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

  @Provides
  @Singleton
  DataManager provideDataManager(DataManagerImpl appDataManager) {
    return appDataManager;
  }

  @Provides
  @Singleton
  PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
    return appPreferencesHelper;
  }

  @Provides
  @Singleton
  DbHelper provideDbHelper(DbHelperImpl dbHelperImpl) {
    return dbHelperImpl;
  }

  @Provides
  @Singleton
  Gson provideGson() {
    // Only fields marked @Expose are serialized or deserialized; Gson skips unannotated fields in
    // both directions.
    return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
  }

  @Provides
  SchedulerProvider provideSchedulerProvider() {
    // This provider is unscoped, so each injection point receives a new AppSchedulerProvider.
    return new AppSchedulerProvider();
  }

  @Provides
  @Singleton
  AppDatabase provideAppDatabase(Context context) {
    // fallbackToDestructiveMigration makes Room drop and recreate the pgm.db tables when the
    // schema version changes without a matching migration, so stored rows are lost on such an
    // upgrade.
    return Room.databaseBuilder(context, AppDatabase.class, "pgm.db")
        .fallbackToDestructiveMigration()
        .build();
  }

  @Provides
  @Singleton
  ApiHelper provideApiHelper(ApiHelperImpl apiHelperImpl) {
    return apiHelperImpl;
  }

  @Provides
  @Singleton
  Context provideContext(Application application) {
    return application;
  }
}
