/*
 * Supplies an AddActivityRepository from a local and a remote data source, fetched from two
 * providers and passed to AddActivityModule.provideRepository. The provider types match the
 * outputs of AddActivityModule_ProvideLocalDataSourceFactory and
 * AddActivityModule_ProvideRemoteDataSourceFactory. Nothing is cached here: each get() pulls both
 * sources and calls the module again. A null repository raises NullPointerException with the fixed
 * message.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddActivityLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddActivityRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddActivityModule_ProvideRepositoryFactory implements Factory<AddActivityRepository> {
  private final AddActivityModule module;

  private final Provider<AddActivityLocalDataSource> localDataSourceProvider;

  private final Provider<AddActivityRemoteDataSource> remoteDataSourceProvider;

  public AddActivityModule_ProvideRepositoryFactory(AddActivityModule module,
      Provider<AddActivityLocalDataSource> localDataSourceProvider,
      Provider<AddActivityRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AddActivityRepository get() {
    // Left-to-right evaluation resolves the local source first. If its provider throws, the remote
    // source is never created.
    return provideRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AddActivityModule_ProvideRepositoryFactory create(AddActivityModule module,
      Provider<AddActivityLocalDataSource> localDataSourceProvider,
      Provider<AddActivityRemoteDataSource> remoteDataSourceProvider) {
    return new AddActivityModule_ProvideRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static AddActivityRepository provideRepository(AddActivityModule instance,
      AddActivityLocalDataSource localDataSource, AddActivityRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(instance.provideRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
