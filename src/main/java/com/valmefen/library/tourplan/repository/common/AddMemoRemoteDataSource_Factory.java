/*
 * Supplies AddMemoRemoteDataSource objects through Dagger's Factory interface: get takes an
 * IAddMemoApiService from the stored provider and passes it to newInstance, which calls the
 * constructor. create wraps a provider, and newInstance builds from a service the caller already
 * has.
 */
package com.valmefen.library.tourplan.repository.common;

import com.valmefen.library.tourplan.repository.service.IAddMemoApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMemoRemoteDataSource_Factory implements Factory<AddMemoRemoteDataSource> {
  private final Provider<IAddMemoApiService> serviceProvider;

  public AddMemoRemoteDataSource_Factory(Provider<IAddMemoApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AddMemoRemoteDataSource get() {
    // No instance is cached here. Each call asks the service provider again, so whether two data
    // sources share one service depends only on how that provider is scoped.
    return newInstance(serviceProvider.get());
  }

  public static AddMemoRemoteDataSource_Factory create(
      Provider<IAddMemoApiService> serviceProvider) {
    return new AddMemoRemoteDataSource_Factory(serviceProvider);
  }

  public static AddMemoRemoteDataSource newInstance(IAddMemoApiService service) {
    return new AddMemoRemoteDataSource(service);
  }
}
