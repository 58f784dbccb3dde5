/*
 * Supplies HotelInfoRemoteDataSource objects: get takes an IAddHotelApiService from the stored
 * provider and hands it to newInstance, which calls the constructor. create wraps a provider, and
 * newInstance builds directly from a service.
 */
package com.valmefen.library.tourplan.repository.information;

import com.valmefen.library.tourplan.repository.service.IAddHotelApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelInfoRemoteDataSource_Factory implements Factory<HotelInfoRemoteDataSource> {
  private final Provider<IAddHotelApiService> serviceProvider;

  public HotelInfoRemoteDataSource_Factory(Provider<IAddHotelApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HotelInfoRemoteDataSource get() {
    // Each call resolves the service again instead of keeping one, so any sharing of the service
    // comes from the provider's scope.
    return newInstance(serviceProvider.get());
  }

  public static HotelInfoRemoteDataSource_Factory create(
      Provider<IAddHotelApiService> serviceProvider) {
    return new HotelInfoRemoteDataSource_Factory(serviceProvider);
  }

  public static HotelInfoRemoteDataSource newInstance(IAddHotelApiService service) {
    return new HotelInfoRemoteDataSource(service);
  }
}
