/*
 * Assembles a ZzimRepository from two remote data sources, an ActivityZzimRemoteDataSource and a
 * PackageZzimRemoteDataSource. Each get() pulls one of each from its Provider and forwards them,
 * activity source first, to the module's provideZzimRepository. The result is null-checked before
 * it is returned. No instance is cached here, so every get() call reaches the module again.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.ActivityZzimRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.PackageZzimRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.ZzimRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailScheduleModule_ProvideZzimRepositoryFactory implements Factory<ZzimRepository> {
  private final DetailScheduleModule module;

  /**
   * This Provider is consulted on every get(). Whether it yields a shared or a new data source is
   * decided by the Provider, not by this class.
   */
  private final Provider<ActivityZzimRemoteDataSource> activityZzimRemoteDataSourceProvider;

  private final Provider<PackageZzimRemoteDataSource> packageZzimRemoteDataSourceProvider;

  public DetailScheduleModule_ProvideZzimRepositoryFactory(DetailScheduleModule module,
      Provider<ActivityZzimRemoteDataSource> activityZzimRemoteDataSourceProvider,
      Provider<PackageZzimRemoteDataSource> packageZzimRemoteDataSourceProvider) {
    this.module = module;
    this.activityZzimRemoteDataSourceProvider = activityZzimRemoteDataSourceProvider;
    this.packageZzimRemoteDataSourceProvider = packageZzimRemoteDataSourceProvider;
  }

  @Override
  public ZzimRepository get() {
    return provideZzimRepository(module, activityZzimRemoteDataSourceProvider.get(), packageZzimRemoteDataSourceProvider.get());
  }

  public static DetailScheduleModule_ProvideZzimRepositoryFactory create(
      DetailScheduleModule module, Provider<ActivityZzimRemoteDataSource> activityZzimRemoteDataSourceProvider,
      Provider<PackageZzimRemoteDataSource> packageZzimRemoteDataSourceProvider) {
    return new DetailScheduleModule_ProvideZzimRepositoryFactory(module, activityZzimRemoteDataSourceProvider, packageZzimRemoteDataSourceProvider);
  }

  public static ZzimRepository provideZzimRepository(DetailScheduleModule instance,
      ActivityZzimRemoteDataSource activityZzimRemoteDataSource,
      PackageZzimRemoteDataSource packageZzimRemoteDataSource) {
    // The argument order must match the module method's parameters: activity source first, then
    // package source. A null result raises a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideZzimRepository(activityZzimRemoteDataSource, packageZzimRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
