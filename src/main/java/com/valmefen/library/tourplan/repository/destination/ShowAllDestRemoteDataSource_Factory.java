/*
 * Supplies ShowAllDestRemoteDataSource objects by resolving an IShowAllDestApiService from the
 * stored provider and handing it to the constructor through newInstance. create and newInstance
 * give two ways in, one from a provider and one from a ready service.
 */
package com.valmefen.library.tourplan.repository.destination;

import com.valmefen.library.tourplan.repository.service.IShowAllDestApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowAllDestRemoteDataSource_Factory implements Factory<ShowAllDestRemoteDataSource> {
  private final Provider<IShowAllDestApiService> serviceProvider;

  public ShowAllDestRemoteDataSource_Factory(Provider<IShowAllDestApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShowAllDestRemoteDataSource get() {
    // Nothing is cached. Each call resolves the service again, so whether instances are shared is
    // decided by the provider's scope.
    return newInstance(serviceProvider.get());
  }

  public static ShowAllDestRemoteDataSource_Factory create(
      Provider<IShowAllDestApiService> serviceProvider) {
    return new ShowAllDestRemoteDataSource_Factory(serviceProvider);
  }

  public static ShowAllDestRemoteDataSource newInstance(IShowAllDestApiService service) {
    return new ShowAllDestRemoteDataSource(service);
  }
}
