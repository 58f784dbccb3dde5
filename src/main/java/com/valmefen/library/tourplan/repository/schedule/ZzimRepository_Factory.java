/*
 * Assembles ZzimRepository objects for Dagger from four remote data sources: place, hotel,
 * activity and package. The factory keeps one provider per source. get resolves all four, and
 * newInstance passes them to the repository constructor in that fixed order, producing a new
 * repository on each call. The public constructor and the static create method are two equivalent
 * ways to build the factory from the same four providers.
 */
package com.valmefen.library.tourplan.repository.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZzimRepository_Factory implements Factory<ZzimRepository> {
  /**
   * Despite its name, this field holds the PlaceZzimRemoteDataSource provider, and it always feeds
   * the first constructor argument.
   */
  private final Provider<PlaceZzimRemoteDataSource> tourRemoteDataSourceProvider;

  private final Provider<HotelZzimRemoteDataSource> hotelZzimRemoteDataSourceProvider;

  private final Provider<ActivityZzimRemoteDataSource> activityZzimRemoteDataSourceProvider;

  private final Provider<PackageZzimRemoteDataSource> packageZzimRemoteDataSourceProvider;

  public ZzimRepository_Factory(Provider<PlaceZzimRemoteDataSource> tourRemoteDataSourceProvider,
      Provider<HotelZzimRemoteDataSource> hotelZzimRemoteDataSourceProvider,
      Provider<ActivityZzimRemoteDataSource> activityZzimRemoteDataSourceProvider,
      Provider<PackageZzimRemoteDataSource> packageZzimRemoteDataSourceProvider) {
    this.tourRemoteDataSourceProvider = tourRemoteDataSourceProvider;
    this.hotelZzimRemoteDataSourceProvider = hotelZzimRemoteDataSourceProvider;
    this.activityZzimRemoteDataSourceProvider = activityZzimRemoteDataSourceProvider;
    this.packageZzimRemoteDataSourceProvider = packageZzimRemoteDataSourceProvider;
  }

  @Override
  public ZzimRepository get() {
    // Arguments are evaluated left to right, so the place, hotel, activity and package providers
    // are resolved in that order. An exception from one of them leaves the later providers unasked
    // and no repository is built.
    return newInstance(tourRemoteDataSourceProvider.get(),
        hotelZzimRemoteDataSourceProvider.get(), activityZzimRemoteDataSourceProvider.get(),
        packageZzimRemoteDataSourceProvider.get());
  }

  public static ZzimRepository_Factory create(
      Provider<PlaceZzimRemoteDataSource> tourRemoteDataSourceProvider,
      Provider<HotelZzimRemoteDataSource> hotelZzimRemoteDataSourceProvider,
      Provider<ActivityZzimRemoteDataSource> activityZzimRemoteDataSourceProvider,
      Provider<PackageZzimRemoteDataSource> packageZzimRemoteDataSourceProvider) {
    return new ZzimRepository_Factory(tourRemoteDataSourceProvider, hotelZzimRemoteDataSourceProvider, activityZzimRemoteDataSourceProvider, packageZzimRemoteDataSourceProvider);
  }

  public static ZzimRepository newInstance(PlaceZzimRemoteDataSource tourRemoteDataSource,
      HotelZzimRemoteDataSource hotelZzimRemoteDataSource,
      ActivityZzimRemoteDataSource activityZzimRemoteDataSource,
      PackageZzimRemoteDataSource packageZzimRemoteDataSource) {
    return new ZzimRepository(tourRemoteDataSource, hotelZzimRemoteDataSource, activityZzimRemoteDataSource, packageZzimRemoteDataSource);
  }
}
