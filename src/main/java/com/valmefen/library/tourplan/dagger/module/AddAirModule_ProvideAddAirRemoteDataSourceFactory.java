/*
 * Supplies an AddAirRemoteDataSource by passing an IAddAirApiService from the injected provider to
 * AddAirModule.provideAddAirRemoteDataSource. Its service type is IAddAirApiService, unlike the
 * IAddActivityApiService taken by the other remote data source factories here. Each get() fetches
 * the service and calls the module again, with no caching.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddAirRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IAddAirApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAirModule_ProvideAddAirRemoteDataSourceFactory implements Factory<AddAirRemoteDataSource> {
  private final AddAirModule module;

  private final Provider<IAddAirApiService> planApiServiceProvider;

  public AddAirModule_ProvideAddAirRemoteDataSourceFactory(AddAirModule module,
      Provider<IAddAirApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  @Override
  public AddAirRemoteDataSource get() {
    return provideAddAirRemoteDataSource(module, planApiServiceProvider.get());
  }

  public static AddAirModule_ProvideAddAirRemoteDataSourceFactory create(AddAirModule module,
      Provider<IAddAirApiService> planApiServiceProvider) {
    return new AddAirModule_ProvideAddAirRemoteDataSourceFactory(module, planApiServiceProvider);
  }

  public static AddAirRemoteDataSource provideAddAirRemoteDataSource(AddAirModule instance,
      IAddAirApiService planApiService) {
    // The result is null-checked, so a null data source throws NullPointerException with the fixed
    // message.
    return Preconditions.checkNotNull(instance.provideAddAirRemoteDataSource(planApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
