/*
 * Supplies PoiInfoRemoteDataSource objects by resolving an IPlanApiService from the stored
 * provider and passing it to the constructor. TrafficInfoRemoteDataSource_Factory asks for the
 * same service type, so whether the two receive one shared service depends on how that binding is
 * scoped.
 */
package com.valmefen.library.tourplan.repository.information;

import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiInfoRemoteDataSource_Factory implements Factory<PoiInfoRemoteDataSource> {
  private final Provider<IPlanApiService> serviceProvider;

  public PoiInfoRemoteDataSource_Factory(Provider<IPlanApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PoiInfoRemoteDataSource get() {
    // The lookup happens on every call, and nothing is cached between calls.
    return newInstance(serviceProvider.get());
  }

  public static PoiInfoRemoteDataSource_Factory create(Provider<IPlanApiService> serviceProvider) {
    return new PoiInfoRemoteDataSource_Factory(serviceProvider);
  }

  public static PoiInfoRemoteDataSource newInstance(IPlanApiService service) {
    return new PoiInfoRemoteDataSource(service);
  }
}
