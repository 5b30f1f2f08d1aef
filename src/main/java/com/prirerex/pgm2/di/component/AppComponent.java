/*
 * Declares the app-wide singleton graph built from the three listed modules; a caller passes the
 * Application to the builder, calls build, then inject.
 */
package com.prirerex.pgm2.di.component;

import android.app.Application;

import com.prirerex.pgm2.MainApplication;
import com.prirerex.pgm2.di.builder.ActivityBuilder;
import com.prirerex.pgm2.di.module.AppModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class,
    AppModule.class,
    ActivityBuilder.class})
public interface AppComponent {

  void inject(MainApplication mainApplication);

  @Component.Builder
  interface Builder {

    /**
     * The Application given here becomes a binding, which AppModule.provideContext then also
     * exposes as Context.
     */
    @BindsInstance
    Builder application(Application application);

    AppComponent build();
  }
}
