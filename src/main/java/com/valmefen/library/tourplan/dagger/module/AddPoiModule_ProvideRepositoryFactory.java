/*
 * Builds the repository for adding points of interest from a local and a remote data source, each
 * pulled from its own provider. get() fetches both and hands them to the module's provide method.
 * The static helper rejects a null result, so callers can rely on a non-null repository.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddPoiLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddPoiRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddPoiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPoiModule_ProvideRepositoryFactory implements Factory<AddPoiRepository> {
  private final AddPoiModule module;

  private final Provider<AddPoiLocalDataSource> localDataSourceProvider;

  private final Provider<AddPoiRemoteDataSource> remoteDataSourceProvider;

  public AddPoiModule_ProvideRepositoryFactory(AddPoiModule module,
      Provider<AddPoiLocalDataSource> localDataSourceProvider,
      Provider<AddPoiRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AddPoiRepository get() {
    // Java evaluates arguments left to right, so the local source is fetched first; if that
    // provider throws, the remote provider is never called.
    return provideRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AddPoiModule_ProvideRepositoryFactory create(AddPoiModule module,
      Provider<AddPoiLocalDataSource> localDataSourceProvider,
      Provider<AddPoiRemoteDataSource> remoteDataSourceProvider) {
    return new AddPoiModule_ProvideRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static AddPoiRepository provideRepository(AddPoiModule instance,
      AddPoiLocalDataSource localDataSource, AddPoiRemoteDataSource remoteDataSource) {
    // A null from the module ends in a NullPointerException carrying this message, not in a null
    // repository.
    return Preconditions.checkNotNull(instance.provideRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
