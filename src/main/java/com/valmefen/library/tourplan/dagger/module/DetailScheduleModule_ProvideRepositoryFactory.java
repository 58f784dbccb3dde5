/*
 * Assembles the DetailScheduleRepository from a local data source and a remote data source. get
 * resolves each one from its own provider and passes both to
 * DetailScheduleModule.provideRepository. A null repository from the module throws a
 * NullPointerException. No instance is kept here, so each get resolves both sources again and
 * calls the module again.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.DetailScheduleLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailScheduleModule_ProvideRepositoryFactory implements Factory<DetailScheduleRepository> {
  private final DetailScheduleModule module;

  private final Provider<DetailScheduleLocalDataSource> localDataSourceProvider;

  private final Provider<DetailScheduleRemoteDataSource> remoteDataSourceProvider;

  /**
   * The constructor only stores the module and the providers. Neither provider is called until get
   * runs.
   */
  public DetailScheduleModule_ProvideRepositoryFactory(DetailScheduleModule module,
      Provider<DetailScheduleLocalDataSource> localDataSourceProvider,
      Provider<DetailScheduleRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static DetailScheduleModule_ProvideRepositoryFactory create(DetailScheduleModule module,
      Provider<DetailScheduleLocalDataSource> localDataSourceProvider,
      Provider<DetailScheduleRemoteDataSource> remoteDataSourceProvider) {
    return new DetailScheduleModule_ProvideRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static DetailScheduleRepository provideRepository(DetailScheduleModule instance,
      DetailScheduleLocalDataSource localDataSource,
      DetailScheduleRemoteDataSource remoteDataSource) {
    // Argument order follows the module method's parameters: local source first, then remote
    // source. Only the returned repository is checked for null.
    return Preconditions.checkNotNull(instance.provideRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DetailScheduleRepository get() {
    // Java evaluates arguments from left to right, so the local provider runs before the remote
    // one. If the local provider throws, the remote provider and the module are never reached.
    return provideRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }
}
