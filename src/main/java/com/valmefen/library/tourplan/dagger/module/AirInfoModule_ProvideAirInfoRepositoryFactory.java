/*
 * Builds the air information repository from a local and a remote data source, each pulled from
 * its own provider. get() fetches both and passes them to the module's provide method. A null
 * result is rejected, so the repository handed to the view-model factory is never null.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.AirInfoLocalDataSource;
import com.valmefen.library.tourplan.repository.information.AirInfoRemoteDataSource;
import com.valmefen.library.tourplan.repository.information.AirInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirInfoModule_ProvideAirInfoRepositoryFactory implements Factory<AirInfoRepository> {
  private final AirInfoModule module;

  private final Provider<AirInfoLocalDataSource> localDataSourceProvider;

  private final Provider<AirInfoRemoteDataSource> remoteDataSourceProvider;

  public AirInfoModule_ProvideAirInfoRepositoryFactory(AirInfoModule module,
      Provider<AirInfoLocalDataSource> localDataSourceProvider,
      Provider<AirInfoRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AirInfoRepository get() {
    // Arguments are evaluated left to right, so the local source is fetched before the remote one;
    // if the local provider throws, the remote provider is never reached.
    return provideAirInfoRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AirInfoModule_ProvideAirInfoRepositoryFactory create(AirInfoModule module,
      Provider<AirInfoLocalDataSource> localDataSourceProvider,
      Provider<AirInfoRemoteDataSource> remoteDataSourceProvider) {
    return new AirInfoModule_ProvideAirInfoRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static AirInfoRepository provideAirInfoRepository(AirInfoModule instance,
      AirInfoLocalDataSource localDataSource, AirInfoRemoteDataSource remoteDataSource) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAirInfoRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
