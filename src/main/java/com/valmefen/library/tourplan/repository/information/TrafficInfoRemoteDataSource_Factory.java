/*
 * Supplies TrafficInfoRemoteDataSource objects: get pulls an IPlanApiService from the stored
 * provider and passes it to newInstance, which calls the constructor. This is the same service
 * type PoiInfoRemoteDataSource_Factory uses, and both are provider-scoped in the same way.
 */
package com.valmefen.library.tourplan.repository.information;

import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficInfoRemoteDataSource_Factory implements Factory<TrafficInfoRemoteDataSource> {
  private final Provider<IPlanApiService> serviceProvider;

  public TrafficInfoRemoteDataSource_Factory(Provider<IPlanApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TrafficInfoRemoteDataSource get() {
    // The constructor only keeps the provider. The service is resolved here on each call, so
    // nothing is looked up before a data source is requested.
    return newInstance(serviceProvider.get());
  }

  public static TrafficInfoRemoteDataSource_Factory create(
      Provider<IPlanApiService> serviceProvider) {
    return new TrafficInfoRemoteDataSource_Factory(serviceProvider);
  }

  public static TrafficInfoRemoteDataSource newInstance(IPlanApiService service) {
    return new TrafficInfoRemoteDataSource(service);
  }
}
