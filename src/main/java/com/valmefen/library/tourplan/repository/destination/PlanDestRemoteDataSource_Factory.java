/*
 * Supplies PlanDestRemoteDataSource objects: get pulls an IPlanDestApiService from the stored
 * provider and passes it to newInstance, which calls the constructor. create is the provider-based
 * entry point, and newInstance is the direct one.
 */
package com.valmefen.library.tourplan.repository.destination;

import com.valmefen.library.tourplan.repository.service.IPlanDestApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDestRemoteDataSource_Factory implements Factory<PlanDestRemoteDataSource> {
  private final Provider<IPlanDestApiService> serviceProvider;

  public PlanDestRemoteDataSource_Factory(Provider<IPlanDestApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PlanDestRemoteDataSource get() {
    // The provider is queried anew on every call, so this factory keeps no state beyond the
    // provider reference it was built with.
    return newInstance(serviceProvider.get());
  }

  public static PlanDestRemoteDataSource_Factory create(
      Provider<IPlanDestApiService> serviceProvider) {
    return new PlanDestRemoteDataSource_Factory(serviceProvider);
  }

  public static PlanDestRemoteDataSource newInstance(IPlanDestApiService service) {
    return new PlanDestRemoteDataSource(service);
  }
}
