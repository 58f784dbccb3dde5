/*
 * Supplies a WaitingRepository by taking a WaitingRemoteDataSource from its provider and passing
 * it to WaitingModule.provideRepository. The repository it returns is the input that
 * WaitingModule_ProvideViewModelFactoryFactory needs to build a WaitingViewModelFactory. Both the
 * instance get() and the static provideRepository end in the same null check.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.loading.WaitingRemoteDataSource;
import com.valmefen.library.tourplan.repository.loading.WaitingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitingModule_ProvideRepositoryFactory implements Factory<WaitingRepository> {
  private final WaitingModule module;

  private final Provider<WaitingRemoteDataSource> remoteDataSourceProvider;

  public WaitingModule_ProvideRepositoryFactory(WaitingModule module,
      Provider<WaitingRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public WaitingRepository get() {
    return provideRepository(module, remoteDataSourceProvider.get());
  }

  public static WaitingModule_ProvideRepositoryFactory create(WaitingModule module,
      Provider<WaitingRemoteDataSource> remoteDataSourceProvider) {
    return new WaitingModule_ProvideRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static WaitingRepository provideRepository(WaitingModule instance,
      WaitingRemoteDataSource remoteDataSource) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below instead of returning it.
    return Preconditions.checkNotNull(instance.provideRepository(remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
