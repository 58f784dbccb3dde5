/*
 * Builds the package remote data source for injection. get resolves an IPackageZzimApiService from
 * zzimApiServiceProvider and passes it to DetailScheduleModule.provideRemoteDataPackageSource. A
 * null from the module ends in a NullPointerException. There is no caching here, so every get
 * calls the provider and the module again.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.PackageZzimRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IPackageZzimApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailScheduleModule_ProvideRemoteDataPackageSourceFactory implements Factory<PackageZzimRemoteDataSource> {
  private final DetailScheduleModule module;

  /**
   * The service is read from this provider only when get is called.
   */
  private final Provider<IPackageZzimApiService> zzimApiServiceProvider;

  public DetailScheduleModule_ProvideRemoteDataPackageSourceFactory(DetailScheduleModule module,
      Provider<IPackageZzimApiService> zzimApiServiceProvider) {
    this.module = module;
    this.zzimApiServiceProvider = zzimApiServiceProvider;
  }

  public static DetailScheduleModule_ProvideRemoteDataPackageSourceFactory create(
      DetailScheduleModule module,
      Provider<IPackageZzimApiService> zzimApiServiceProvider) {
    return new DetailScheduleModule_ProvideRemoteDataPackageSourceFactory(module, zzimApiServiceProvider);
  }

  public static PackageZzimRemoteDataSource provideRemoteDataPackageSource(
      DetailScheduleModule instance, IPackageZzimApiService zzimApiService) {
    // Only the module's return value is null-checked; the service argument is passed through as
    // received.
    return Preconditions.checkNotNull(instance.provideRemoteDataPackageSource(zzimApiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PackageZzimRemoteDataSource get() {
    return provideRemoteDataPackageSource(module, zzimApiServiceProvider.get());
  }
}
