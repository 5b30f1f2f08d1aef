/*
 * Builds DataManagerImpl instances for Dagger from five providers, one per constructor argument.
 * create wraps the providers in a factory, and get asks each provider for its value and passes the
 * values in constructor order to newInstance, which calls the constructor. The factory keeps no
 * instance, so every get call builds a new DataManagerImpl.
 */
package com.prirerex.pgm2.data;

import android.content.Context;

import com.google.gson.Gson;
import com.prirerex.pgm2.data.local.db.DbHelper;
import com.prirerex.pgm2.data.local.prefs.PreferencesHelper;
import com.prirerex.pgm2.data.remote.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManagerImpl_Factory implements Factory<DataManagerImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<DbHelper> dbHelperProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<PreferencesHelper> prefHelperProvider;

    private final Provider<Gson> gsonProvider;

    public DataManagerImpl_Factory(Provider<Context> contextProvider,
                                   Provider<DbHelper> dbHelperProvider,
                                   Provider<ApiHelper> apiHelperProvider,
                                   Provider<PreferencesHelper> prefHelperProvider,
                                   Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.prefHelperProvider = prefHelperProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Calls each provider once per invocation, in the order context, database, API, preferences,
     * Gson. Providers that create new objects therefore yield fresh dependencies for every
     * DataManagerImpl built.
     */
    @Override
    public DataManagerImpl get() {
        return newInstance(contextProvider.get(), dbHelperProvider.get(), apiHelperProvider.get(), prefHelperProvider.get(), gsonProvider.get());
    }

    public static DataManagerImpl_Factory create(Provider<Context> contextProvider,
                                                 Provider<DbHelper> dbHelperProvider,
                                                 Provider<ApiHelper> apiHelperProvider,
                                                 Provider<PreferencesHelper> prefHelperProvider,
                                                 Provider<Gson> gsonProvider) {
        return new DataManagerImpl_Factory(contextProvider, dbHelperProvider, apiHelperProvider, prefHelperProvider, gsonProvider);
    }

    /**
     * Static entry that skips the providers entirely, so callers can build the object from values
     * they already hold.
     */
    public static DataManagerImpl newInstance(Context context, DbHelper dbHelper, ApiHelper apiHelper, PreferencesHelper preferencesHelper, Gson gson) {
        return new DataManagerImpl(context, dbHelper, apiHelper, preferencesHelper, gson);
    }
}
