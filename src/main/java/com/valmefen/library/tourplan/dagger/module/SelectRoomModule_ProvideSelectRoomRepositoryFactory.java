/*
 * Assembles a SelectRoomRepository from a local and a remote data source. get() resolves both
 * through their providers and passes them to SelectRoomModule.provideSelectRoomRepository, whose
 * result must be non-null. Both sources are requested anew on every call, so the module receives
 * whatever those providers hand out at that moment.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.SelectRoomLocalDataSource;
import com.valmefen.library.tourplan.repository.plan.SelectRoomRemoteDataSource;
import com.valmefen.library.tourplan.repository.plan.SelectRoomRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectRoomModule_ProvideSelectRoomRepositoryFactory
    implements Factory<SelectRoomRepository> {
  private final SelectRoomModule module;

  /**
   * Resolved at request time rather than at construction, like the remote source below.
   */
  private final Provider<SelectRoomLocalDataSource> localDataSourceProvider;

  private final Provider<SelectRoomRemoteDataSource> remoteDataSourceProvider;

  public SelectRoomModule_ProvideSelectRoomRepositoryFactory(
      SelectRoomModule module,
      Provider<SelectRoomLocalDataSource> localDataSourceProvider,
      Provider<SelectRoomRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static SelectRoomModule_ProvideSelectRoomRepositoryFactory create(
      SelectRoomModule module,
      Provider<SelectRoomLocalDataSource> localDataSourceProvider,
      Provider<SelectRoomRemoteDataSource> remoteDataSourceProvider) {
    return new SelectRoomModule_ProvideSelectRoomRepositoryFactory(
        module, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * This static variant is for callers that already hold both sources. The arguments go to the
   * module in local-then-remote order, and a null repository throws a NullPointerException with
   * the message below.
   */
  public static SelectRoomRepository provideSelectRoomRepository(
      SelectRoomModule module,
      SelectRoomLocalDataSource localDataSource,
      SelectRoomRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(
        module.provideSelectRoomRepository(localDataSource, remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SelectRoomRepository get() {
    // Java evaluates arguments left to right, so the local source is obtained before the remote
    // one. If the local provider throws, the remote provider is never asked.
    return provideSelectRoomRepository(
        module, localDataSourceProvider.get(),
        remoteDataSourceProvider.get());
  }
}
