/*
 * Supplies an ActivityInfoRepository by passing a local and a remote data source, each from its
 * own provider, to ActivityInfoModule.provideActivityInfoRepository. Each get() pulls fresh values
 * from both providers and calls the module again. This factory caches nothing itself, so any
 * sharing depends on how the providers are wrapped. A null result raises NullPointerException with
 * the fixed message.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.ActivityInfoLocalDataSource;
import com.valmefen.library.tourplan.repository.information.ActivityInfoRemoteDataSource;
import com.valmefen.library.tourplan.repository.information.ActivityInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityInfoModule_ProvideActivityInfoRepositoryFactory implements Factory<ActivityInfoRepository> {
  private final ActivityInfoModule module;

  private final Provider<ActivityInfoLocalDataSource> localDataSourceProvider;

  private final Provider<ActivityInfoRemoteDataSource> remoteDataSourceProvider;

  public ActivityInfoModule_ProvideActivityInfoRepositoryFactory(ActivityInfoModule module,
      Provider<ActivityInfoLocalDataSource> localDataSourceProvider,
      Provider<ActivityInfoRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ActivityInfoRepository get() {
    // Java evaluates arguments left to right, so the local source is obtained before the remote
    // one. If the local provider throws, the remote provider is never asked.
    return provideActivityInfoRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ActivityInfoModule_ProvideActivityInfoRepositoryFactory create(ActivityInfoModule module,
      Provider<ActivityInfoLocalDataSource> localDataSourceProvider,
      Provider<ActivityInfoRemoteDataSource> remoteDataSourceProvider) {
    return new ActivityInfoModule_ProvideActivityInfoRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static ActivityInfoRepository provideActivityInfoRepository(ActivityInfoModule instance,
      ActivityInfoLocalDataSource localDataSource, ActivityInfoRemoteDataSource remoteDataSource) {
    // Arguments are passed in the module method's order: local first, then remote.
    return Preconditions.checkNotNull(instance.provideActivityInfoRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
