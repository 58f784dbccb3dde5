/*
 * Supplies PlaceZzimRemoteDataSource objects for Dagger. It stores a provider of the place zzim
 * API service and turns each get call into a new data source built around the service that
 * provider returns.
 */
package com.valmefen.library.tourplan.repository.schedule;

import com.valmefen.library.tourplan.repository.service.IPlaceZzimApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceZzimRemoteDataSource_Factory implements Factory<PlaceZzimRemoteDataSource> {
  private final Provider<IPlaceZzimApiService> serviceProvider;

  public PlaceZzimRemoteDataSource_Factory(
      Provider<IPlaceZzimApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PlaceZzimRemoteDataSource get() {
    // The factory keeps no data source between calls, so each get constructs a separate instance.
    return newInstance(serviceProvider.get());
  }

  public static PlaceZzimRemoteDataSource_Factory create(
      Provider<IPlaceZzimApiService> serviceProvider) {
    return new PlaceZzimRemoteDataSource_Factory(serviceProvider);
  }

  public static PlaceZzimRemoteDataSource newInstance(IPlaceZzimApiService service) {
    return new PlaceZzimRemoteDataSource(service);
  }
}
