/*
 * Builds a PoiInfoRepository from a local and a remote data source, each from its own provider,
 * through PoiInfoModule.providePoiInfoRepository. It is the middle step of the PoiInfo chain: data
 * sources in, repository out, and the repository is what
 * PoiInfoModule_ProvideSelectOptionViewModelFactoryFactory takes to build the view model factory.
 * The module result must be non-null.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.PoiInfoLocalDataSource;
import com.valmefen.library.tourplan.repository.information.PoiInfoRemoteDataSource;
import com.valmefen.library.tourplan.repository.information.PoiInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiInfoModule_ProvidePoiInfoRepositoryFactory implements Factory<PoiInfoRepository> {
  private final PoiInfoModule module;

  private final Provider<PoiInfoLocalDataSource> localDataSourceProvider;

  private final Provider<PoiInfoRemoteDataSource> remoteDataSourceProvider;

  public PoiInfoModule_ProvidePoiInfoRepositoryFactory(PoiInfoModule module,
      Provider<PoiInfoLocalDataSource> localDataSourceProvider,
      Provider<PoiInfoRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PoiInfoRepository get() {
    // Arguments run left to right, so the local data source is fetched first; an exception there
    // skips the remote provider and the module call.
    return providePoiInfoRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static PoiInfoModule_ProvidePoiInfoRepositoryFactory create(PoiInfoModule module,
      Provider<PoiInfoLocalDataSource> localDataSourceProvider,
      Provider<PoiInfoRemoteDataSource> remoteDataSourceProvider) {
    return new PoiInfoModule_ProvidePoiInfoRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Lets a caller that already holds both data sources build the repository without providers.
   */
  public static PoiInfoRepository providePoiInfoRepository(PoiInfoModule instance,
      PoiInfoLocalDataSource localDataSource, PoiInfoRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(instance.providePoiInfoRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
