/*
 * Supplies an AddHotelRemoteDataSource built by AddHotelModule from an IAddHotelApiService. get()
 * resolves the service through its provider. It then passes the service, with the module, to the
 * static helper that rejects a null data source.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddHotelRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IAddHotelApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddHotelModule_ProvideAddHotelRemoteDataSourceFactory implements Factory<AddHotelRemoteDataSource> {
  private final AddHotelModule module;

  private final Provider<IAddHotelApiService> planApiServiceProvider;

  public AddHotelModule_ProvideAddHotelRemoteDataSourceFactory(AddHotelModule module,
      Provider<IAddHotelApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  @Override
  public AddHotelRemoteDataSource get() {
    // The service is fetched on each call before the module runs, so an exception from the service
    // provider stops the data source from being built. No result is kept between calls.
    return provideAddHotelRemoteDataSource(module, planApiServiceProvider.get());
  }

  public static AddHotelModule_ProvideAddHotelRemoteDataSourceFactory create(AddHotelModule module,
      Provider<IAddHotelApiService> planApiServiceProvider) {
    return new AddHotelModule_ProvideAddHotelRemoteDataSourceFactory(module, planApiServiceProvider);
  }

  public static AddHotelRemoteDataSource provideAddHotelRemoteDataSource(AddHotelModule instance,
      IAddHotelApiService planApiService) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddHotelRemoteDataSource(planApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
