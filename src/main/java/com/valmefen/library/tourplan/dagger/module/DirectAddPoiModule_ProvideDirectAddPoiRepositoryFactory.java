/*
 * Assembles an AddPoiRepository from a local and a remote POI data source. get() resolves both
 * providers, passes the pair to DirectAddPoiModule.provideDirectAddPoiRepository, then rejects a
 * null result. Only providers are stored, so every get() resolves both sources again and leaves
 * reuse to those providers.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddPoiLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddPoiRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddPoiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddPoiModule_ProvideDirectAddPoiRepositoryFactory implements Factory<AddPoiRepository> {
  private final DirectAddPoiModule module;

  private final Provider<AddPoiLocalDataSource> localDataSourceProvider;

  private final Provider<AddPoiRemoteDataSource> remoteDataSourceProvider;

  public DirectAddPoiModule_ProvideDirectAddPoiRepositoryFactory(DirectAddPoiModule module,
      Provider<AddPoiLocalDataSource> localDataSourceProvider,
      Provider<AddPoiRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AddPoiRepository get() {
    // Arguments are evaluated left to right, so the local source is got first. An exception from
    // it stops the remote provider from being called.
    return provideDirectAddPoiRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static DirectAddPoiModule_ProvideDirectAddPoiRepositoryFactory create(
      DirectAddPoiModule module, Provider<AddPoiLocalDataSource> localDataSourceProvider,
      Provider<AddPoiRemoteDataSource> remoteDataSourceProvider) {
    return new DirectAddPoiModule_ProvideDirectAddPoiRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * For callers that already hold both sources. The module alone decides how they are combined,
   * and a null result throws NullPointerException.
   */
  public static AddPoiRepository provideDirectAddPoiRepository(DirectAddPoiModule instance,
      AddPoiLocalDataSource localDataSource, AddPoiRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(instance.provideDirectAddPoiRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
