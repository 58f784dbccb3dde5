/*
 * Builds the detail schedule remote data source for injection. get takes an
 * IDetailScheduleApiService from apiServiceProvider and hands it to
 * DetailScheduleModule.provideRemoteDataSource. A null result fails with a NullPointerException.
 * Each get repeats the provider lookup and the module call, since nothing is stored.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IDetailScheduleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailScheduleModule_ProvideRemoteDataSourceFactory implements Factory<DetailScheduleRemoteDataSource> {
  private final DetailScheduleModule module;

  /**
   * This provider is not called at construction time, only inside get.
   */
  private final Provider<IDetailScheduleApiService> apiServiceProvider;

  public DetailScheduleModule_ProvideRemoteDataSourceFactory(DetailScheduleModule module,
      Provider<IDetailScheduleApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static DetailScheduleModule_ProvideRemoteDataSourceFactory create(
      DetailScheduleModule module,
      Provider<IDetailScheduleApiService> apiServiceProvider) {
    return new DetailScheduleModule_ProvideRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static DetailScheduleRemoteDataSource provideRemoteDataSource(DetailScheduleModule instance,
      IDetailScheduleApiService apiService) {
    // This throws with the given message when the module returns null; the apiService argument is
    // not checked here.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DetailScheduleRemoteDataSource get() {
    return provideRemoteDataSource(module, apiServiceProvider.get());
  }
}
