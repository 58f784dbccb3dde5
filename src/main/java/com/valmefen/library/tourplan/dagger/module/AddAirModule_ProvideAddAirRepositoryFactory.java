/*
 * Supplies an AddAirRepository on demand by feeding a local and a remote air data source into
 * AddAirModule.provideAddAirRepository. Each get() first resolves both sources through their
 * providers. It then routes the call through the static helper, which refuses a null result; the
 * class stores only the module and the two providers.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddAirLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddAirRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddAirRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAirModule_ProvideAddAirRepositoryFactory implements Factory<AddAirRepository> {
  private final AddAirModule module;

  private final Provider<AddAirLocalDataSource> localDataSourceProvider;

  private final Provider<AddAirRemoteDataSource> remoteDataSourceProvider;

  public AddAirModule_ProvideAddAirRepositoryFactory(AddAirModule module,
      Provider<AddAirLocalDataSource> localDataSourceProvider,
      Provider<AddAirRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AddAirRepository get() {
    // Java evaluates arguments left to right, so the local source is fetched before the remote
    // one. Nothing is cached here, so every get() asks the module again.
    return provideAddAirRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AddAirModule_ProvideAddAirRepositoryFactory create(AddAirModule module,
      Provider<AddAirLocalDataSource> localDataSourceProvider,
      Provider<AddAirRemoteDataSource> remoteDataSourceProvider) {
    return new AddAirModule_ProvideAddAirRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static AddAirRepository provideAddAirRepository(AddAirModule instance,
      AddAirLocalDataSource localDataSource, AddAirRemoteDataSource remoteDataSource) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so callers never receive a null repository.
    return Preconditions.checkNotNull(instance.provideAddAirRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
