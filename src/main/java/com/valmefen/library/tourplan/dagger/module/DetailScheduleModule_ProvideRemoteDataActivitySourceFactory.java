/*
 * Builds the activity remote data source from the schedule module. get takes an
 * IActivityZzimApiService from its provider and passes it to
 * DetailScheduleModule.provideRemoteDataActivitySource. A null result throws a
 * NullPointerException. Nothing is cached, so every get repeats both steps.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.ActivityZzimRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IActivityZzimApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailScheduleModule_ProvideRemoteDataActivitySourceFactory implements Factory<ActivityZzimRemoteDataSource> {
  private final DetailScheduleModule module;

  /**
   * This provider is called only when get runs, once per call, not when the factory is
   * constructed.
   */
  private final Provider<IActivityZzimApiService> zzimApiServiceProvider;

  public DetailScheduleModule_ProvideRemoteDataActivitySourceFactory(DetailScheduleModule module,
      Provider<IActivityZzimApiService> zzimApiServiceProvider) {
    this.module = module;
    this.zzimApiServiceProvider = zzimApiServiceProvider;
  }

  public static DetailScheduleModule_ProvideRemoteDataActivitySourceFactory create(
      DetailScheduleModule module,
      Provider<IActivityZzimApiService> zzimApiServiceProvider) {
    return new DetailScheduleModule_ProvideRemoteDataActivitySourceFactory(module, zzimApiServiceProvider);
  }

  public static ActivityZzimRemoteDataSource provideRemoteDataActivitySource(
      DetailScheduleModule instance, IActivityZzimApiService zzimApiService) {
    // The service argument goes to the module unchecked. Only the returned data source must be
    // non-null.
    return Preconditions.checkNotNull(instance.provideRemoteDataActivitySource(zzimApiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityZzimRemoteDataSource get() {
    return provideRemoteDataActivitySource(module, zzimApiServiceProvider.get());
  }
}
