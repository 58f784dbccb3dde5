/*
 * Builds an AddActivityRepository from a local and a remote data source. get() obtains an
 * AddActivityLocalDataSource and an AddActivityRemoteDataSource from their Providers and passes
 * them, local first, to the module's provideDirectAddTourResRepository. The result is
 * null-checked. Nothing is cached, so every get() runs the module method again.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddActivityLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddActivityRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddActivityModule_ProvideDirectAddTourResRepositoryFactory implements Factory<AddActivityRepository> {
  private final DirectAddActivityModule module;

  private final Provider<AddActivityLocalDataSource> localDataSourceProvider;

  private final Provider<AddActivityRemoteDataSource> remoteDataSourceProvider;

  public DirectAddActivityModule_ProvideDirectAddTourResRepositoryFactory(
      DirectAddActivityModule module, Provider<AddActivityLocalDataSource> localDataSourceProvider,
      Provider<AddActivityRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AddActivityRepository get() {
    // Arguments are evaluated left to right, so the local source is requested before the remote
    // one. If the local Provider throws, the remote one is never asked.
    return provideDirectAddTourResRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static DirectAddActivityModule_ProvideDirectAddTourResRepositoryFactory create(
      DirectAddActivityModule module, Provider<AddActivityLocalDataSource> localDataSourceProvider,
      Provider<AddActivityRemoteDataSource> remoteDataSourceProvider) {
    return new DirectAddActivityModule_ProvideDirectAddTourResRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static AddActivityRepository provideDirectAddTourResRepository(
      DirectAddActivityModule instance, AddActivityLocalDataSource localDataSource,
      AddActivityRemoteDataSource remoteDataSource) {
    // A NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.provideDirectAddTourResRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
