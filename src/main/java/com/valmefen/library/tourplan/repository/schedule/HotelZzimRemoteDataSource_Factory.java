/*
 * Produces HotelZzimRemoteDataSource objects for Dagger by wrapping a provider of the hotel zzim
 * API service. get resolves that provider, and newInstance constructs a new data source around the
 * returned service.
 */
package com.valmefen.library.tourplan.repository.schedule;

import com.valmefen.library.tourplan.repository.service.IHotelZzimApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelZzimRemoteDataSource_Factory implements Factory<HotelZzimRemoteDataSource> {
  private final Provider<IHotelZzimApiService> serviceZzimProvider;

  public HotelZzimRemoteDataSource_Factory(
      Provider<IHotelZzimApiService> serviceZzimProvider) {
    this.serviceZzimProvider = serviceZzimProvider;
  }

  @Override
  public HotelZzimRemoteDataSource get() {
    return newInstance(serviceZzimProvider.get());
  }

  public static HotelZzimRemoteDataSource_Factory create(
      Provider<IHotelZzimApiService> serviceZzimProvider) {
    return new HotelZzimRemoteDataSource_Factory(serviceZzimProvider);
  }

  /**
   * This static method skips the provider entirely, so callers that already hold a service
   * instance can build the data source themselves.
   */
  public static HotelZzimRemoteDataSource newInstance(IHotelZzimApiService serviceZzim) {
    return new HotelZzimRemoteDataSource(serviceZzim);
  }
}
