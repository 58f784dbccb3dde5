/*
 * Creates PackageZzimRemoteDataSource objects for Dagger from a provider of the package zzim API
 * service. Each get call resolves the service at that moment and passes it to newInstance, which
 * constructs a new data source.
 */
package com.valmefen.library.tourplan.repository.schedule;

import com.valmefen.library.tourplan.repository.service.IPackageZzimApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageZzimRemoteDataSource_Factory implements Factory<PackageZzimRemoteDataSource> {
  private final Provider<IPackageZzimApiService> serviceZzimProvider;

  public PackageZzimRemoteDataSource_Factory(
      Provider<IPackageZzimApiService> serviceZzimProvider) {
    this.serviceZzimProvider = serviceZzimProvider;
  }

  @Override
  public PackageZzimRemoteDataSource get() {
    return newInstance(serviceZzimProvider.get());
  }

  public static PackageZzimRemoteDataSource_Factory create(
      Provider<IPackageZzimApiService> serviceZzimProvider) {
    return new PackageZzimRemoteDataSource_Factory(serviceZzimProvider);
  }

  /**
   * Both get and outside callers go through this method, so the construction call lives in one
   * place. Callers that already hold a service can use it directly.
   */
  public static PackageZzimRemoteDataSource newInstance(IPackageZzimApiService serviceZzim) {
    return new PackageZzimRemoteDataSource(serviceZzim);
  }
}
