/*
 * Supplies AirInfoRemoteDataSource objects by resolving an IAddAirApiService from the stored
 * provider and passing it to the constructor through newInstance. create offers the provider-based
 * entry point.
 */
package com.valmefen.library.tourplan.repository.information;

import com.valmefen.library.tourplan.repository.service.IAddAirApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirInfoRemoteDataSource_Factory implements Factory<AirInfoRemoteDataSource> {
  private final Provider<IAddAirApiService> serviceProvider;

  public AirInfoRemoteDataSource_Factory(Provider<IAddAirApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AirInfoRemoteDataSource get() {
    // The provider is asked again on every call, so this factory itself holds no instance and
    // shares nothing between calls.
    return newInstance(serviceProvider.get());
  }

  public static AirInfoRemoteDataSource_Factory create(
      Provider<IAddAirApiService> serviceProvider) {
    return new AirInfoRemoteDataSource_Factory(serviceProvider);
  }

  public static AirInfoRemoteDataSource newInstance(IAddAirApiService service) {
    return new AirInfoRemoteDataSource(service);
  }
}
