/*
 * Supplies a RecommendRouteRepository on demand by asking RecommendRouteModule to build one from a
 * local and a remote data source. Each get() call pulls a value from both data-source providers,
 * passes them to the module, and rejects a null result. The static provideRecommendRouteRepository
 * does the same work for callers that already hold the module and both data sources.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.RecommendRouteLocalDataSource;
import com.valmefen.library.tourplan.repository.plan.RecommendRouteRemoteDataSource;
import com.valmefen.library.tourplan.repository.plan.RecommendRouteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendRouteModule_ProvideRecommendRouteRepositoryFactory implements Factory<RecommendRouteRepository> {
  private final RecommendRouteModule module;

  private final Provider<RecommendRouteLocalDataSource> localDataSourceProvider;

  private final Provider<RecommendRouteRemoteDataSource> remoteDataSourceProvider;

  public RecommendRouteModule_ProvideRecommendRouteRepositoryFactory(RecommendRouteModule module,
      Provider<RecommendRouteLocalDataSource> localDataSourceProvider,
      Provider<RecommendRouteRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static RecommendRouteModule_ProvideRecommendRouteRepositoryFactory create(
      RecommendRouteModule module,
      Provider<RecommendRouteLocalDataSource> localDataSourceProvider,
      Provider<RecommendRouteRemoteDataSource> remoteDataSourceProvider) {
    return new RecommendRouteModule_ProvideRecommendRouteRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static RecommendRouteRepository provideRecommendRouteRepository(
      RecommendRouteModule module, RecommendRouteLocalDataSource localDataSource,
      RecommendRouteRemoteDataSource remoteDataSource) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so a null repository never reaches an injection site.
    return Preconditions.checkNotNull(module.provideRecommendRouteRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecommendRouteRepository get() {
    // The local source is fetched before the remote one. Nothing is cached here, so any sharing of
    // instances comes from the providers or the module.
    return provideRecommendRouteRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }
}
