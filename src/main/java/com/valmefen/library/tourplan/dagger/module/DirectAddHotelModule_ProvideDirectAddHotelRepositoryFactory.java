/*
 * Assembles an AddHotelRepository from a local and a remote hotel data source. get() resolves both
 * providers and passes the results to DirectAddHotelModule.provideDirectAddHotelRepository, then
 * rejects a null repository. The class stores providers, not instances, so each get() call
 * resolves both sources afresh. Whether the same sources come back depends on the providers' own
 * bindings.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddHotelLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddHotelRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddHotelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddHotelModule_ProvideDirectAddHotelRepositoryFactory implements Factory<AddHotelRepository> {
  private final DirectAddHotelModule module;

  private final Provider<AddHotelLocalDataSource> localDataSourceProvider;

  private final Provider<AddHotelRemoteDataSource> remoteDataSourceProvider;

  public DirectAddHotelModule_ProvideDirectAddHotelRepositoryFactory(DirectAddHotelModule module,
      Provider<AddHotelLocalDataSource> localDataSourceProvider,
      Provider<AddHotelRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AddHotelRepository get() {
    // Java evaluates arguments left to right, so the local source is resolved before the remote
    // one. If the local provider throws, the remote provider is never called.
    return provideDirectAddHotelRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static DirectAddHotelModule_ProvideDirectAddHotelRepositoryFactory create(
      DirectAddHotelModule module, Provider<AddHotelLocalDataSource> localDataSourceProvider,
      Provider<AddHotelRemoteDataSource> remoteDataSourceProvider) {
    return new DirectAddHotelModule_ProvideDirectAddHotelRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Static entry point for callers that already hold both sources. The module decides how the two
   * are combined, and a null result raises NullPointerException.
   */
  public static AddHotelRepository provideDirectAddHotelRepository(DirectAddHotelModule instance,
      AddHotelLocalDataSource localDataSource, AddHotelRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(instance.provideDirectAddHotelRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
