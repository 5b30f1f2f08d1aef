package com.prirerex.pgm2;

import android.app.Application;
import android.text.TextUtils;

import com.androidnetworking.AndroidNetworking;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.data.local.prefs.PreferencesHelper;
import com.prirerex.pgm2.di.component.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import javax.inject.Inject;

/**
 * Builds the object graph that injects every activity, and sets the networking up: every request
 * carries the stored access token, once sign-in has stored one.
 */
public class MainApplication extends Application implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAppComponent.builder().application(this).build().inject(this);
        // Read at each request, so a token stored or refreshed later is used from then on.
        PreferencesHelper preferencesHelper = new AppPreferencesHelper(this);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = preferencesHelper.getPrefIdToken();
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        AndroidNetworking.initialize(getApplicationContext(), okHttpClient);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
