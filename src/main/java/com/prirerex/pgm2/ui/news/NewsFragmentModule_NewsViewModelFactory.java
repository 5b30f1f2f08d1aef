/*
 * Supplies NewsViewModel instances. It pulls a DataManager and a SchedulerProvider from their
 * providers and passes them to NewsFragmentModule.newsViewModel.
 */
package com.prirerex.pgm2.ui.news;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsFragmentModule_NewsViewModelFactory implements Factory<NewsViewModel> {
  private final NewsFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NewsFragmentModule_NewsViewModelFactory(NewsFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewsViewModel get() {
    // Each call asks both providers again and builds a new view model; nothing is cached here.
    return newsViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static NewsFragmentModule_NewsViewModelFactory create(NewsFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Static creation path that does the same as the constructor.
    return new NewsFragmentModule_NewsViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static NewsViewModel newsViewModel(NewsFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null result from the module method fails here with this message instead of being injected.
    return Preconditions.checkNotNull(instance.newsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
