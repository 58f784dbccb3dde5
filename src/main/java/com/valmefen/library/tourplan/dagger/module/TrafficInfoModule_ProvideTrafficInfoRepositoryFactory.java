/*
 * Supplies a TrafficInfoRepository by taking one local and one remote data source from their
 * providers and passing both to TrafficInfoModule.provideTrafficInfoRepository. The instance get()
 * path and the static provideTrafficInfoRepository share that one null-checked call. A component
 * can therefore either keep this object, built through create, or call the static method directly
 * with data sources it already has. The module and both providers are fixed at construction, and
 * nothing else is stored.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.TrafficInfoLocalDataSource;
import com.valmefen.library.tourplan.repository.information.TrafficInfoRemoteDataSource;
import com.valmefen.library.tourplan.repository.information.TrafficInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrafficInfoModule_ProvideTrafficInfoRepositoryFactory implements Factory<TrafficInfoRepository> {
  private final TrafficInfoModule module;

  private final Provider<TrafficInfoLocalDataSource> localDataSourceProvider;

  private final Provider<TrafficInfoRemoteDataSource> remoteDataSourceProvider;

  public TrafficInfoModule_ProvideTrafficInfoRepositoryFactory(TrafficInfoModule module,
      Provider<TrafficInfoLocalDataSource> localDataSourceProvider,
      Provider<TrafficInfoRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TrafficInfoRepository get() {
    // Each call asks both providers again, local first and then remote. Whether that yields fresh
    // or shared data sources depends on how those providers are bound.
    return provideTrafficInfoRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TrafficInfoModule_ProvideTrafficInfoRepositoryFactory create(TrafficInfoModule module,
      Provider<TrafficInfoLocalDataSource> localDataSourceProvider,
      Provider<TrafficInfoRemoteDataSource> remoteDataSourceProvider) {
    return new TrafficInfoModule_ProvideTrafficInfoRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static TrafficInfoRepository provideTrafficInfoRepository(TrafficInfoModule instance,
      TrafficInfoLocalDataSource localDataSource, TrafficInfoRemoteDataSource remoteDataSource) {
    // A null result from the module method is turned into a NullPointerException carrying the
    // message below instead of being returned.
    return Preconditions.checkNotNull(instance.provideTrafficInfoRepository(localDataSource, remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
