/*
 * Combines an AddAirLocalDataSource and an AddAirRemoteDataSource into an AddAirRepository. get()
 * fetches each source from its own Provider and passes them, local then remote, to the module's
 * provideDirectAddAirRepository, then null-checks the repository. The static create and
 * provideDirectAddAirRepository methods expose the same wiring, either through providers or with
 * ready instances.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddAirLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddAirRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddAirRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddAirModule_ProvideDirectAddAirRepositoryFactory implements Factory<AddAirRepository> {
  private final DirectAddAirModule module;

  /**
   * This Provider and the remote one below are each read once per get(). Neither source is kept by
   * this class.
   */
  private final Provider<AddAirLocalDataSource> localDataSourceProvider;

  private final Provider<AddAirRemoteDataSource> remoteDataSourceProvider;

  public DirectAddAirModule_ProvideDirectAddAirRepositoryFactory(DirectAddAirModule module,
      Provider<AddAirLocalDataSource> localDataSourceProvider,
      Provider<AddAirRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AddAirRepository get() {
    // Java evaluates arguments left to right, so the local source is requested first. If that
    // Provider throws, the remote Provider is never called.
    return provideDirectAddAirRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static DirectAddAirModule_ProvideDirectAddAirRepositoryFactory create(
      DirectAddAirModule module, Provider<AddAirLocalDataSource> localDataSourceProvider,
      Provider<AddAirRemoteDataSource> remoteDataSourceProvider) {
    return new DirectAddAirModule_ProvideDirectAddAirRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static AddAirRepository provideDirectAddAirRepository(DirectAddAirModule instance,
      AddAirLocalDataSource localDataSource, AddAirRemoteDataSource remoteDataSource) {
    // A null repository from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDirectAddAirRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
