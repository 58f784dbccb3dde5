/*
 * Supplies ActivityInfoRemoteDataSource objects: get resolves an IAddActivityApiService from the
 * stored provider and passes it to newInstance, which calls the constructor. create builds the
 * factory from a provider, and newInstance builds from a service the caller already holds.
 */
package com.valmefen.library.tourplan.repository.information;

import com.valmefen.library.tourplan.repository.service.IAddActivityApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityInfoRemoteDataSource_Factory implements Factory<ActivityInfoRemoteDataSource> {
  private final Provider<IAddActivityApiService> serviceProvider;

  public ActivityInfoRemoteDataSource_Factory(Provider<IAddActivityApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ActivityInfoRemoteDataSource get() {
    // The constructor only stores the provider. The service is fetched here on each call, so every
    // returned data source gets whatever that provider yields at that moment.
    return newInstance(serviceProvider.get());
  }

  public static ActivityInfoRemoteDataSource_Factory create(
      Provider<IAddActivityApiService> serviceProvider) {
    return new ActivityInfoRemoteDataSource_Factory(serviceProvider);
  }

  public static ActivityInfoRemoteDataSource newInstance(IAddActivityApiService service) {
    return new ActivityInfoRemoteDataSource(service);
  }
}
