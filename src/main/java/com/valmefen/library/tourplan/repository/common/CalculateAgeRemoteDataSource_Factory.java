/*
 * Supplies CalculateAgeRemoteDataSource objects by resolving an ICalculateAgeApiService from the
 * stored provider and passing it to the constructor. create builds the factory from a provider,
 * and newInstance skips the provider when a service is already at hand.
 */
package com.valmefen.library.tourplan.repository.common;

import com.valmefen.library.tourplan.repository.service.ICalculateAgeApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateAgeRemoteDataSource_Factory implements Factory<CalculateAgeRemoteDataSource> {
  private final Provider<ICalculateAgeApiService> serviceProvider;

  public CalculateAgeRemoteDataSource_Factory(Provider<ICalculateAgeApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CalculateAgeRemoteDataSource get() {
    // The constructor only stores the provider. The service is resolved here, on every call, so
    // nothing is looked up until a data source is actually requested.
    return newInstance(serviceProvider.get());
  }

  public static CalculateAgeRemoteDataSource_Factory create(
      Provider<ICalculateAgeApiService> serviceProvider) {
    return new CalculateAgeRemoteDataSource_Factory(serviceProvider);
  }

  public static CalculateAgeRemoteDataSource newInstance(ICalculateAgeApiService service) {
    return new CalculateAgeRemoteDataSource(service);
  }
}
