/*
 * Supplies an AddMemoRepository built by AddMemoModule from a remote data source only. Unlike the
 * air and hotel repositories in this package, no local source is passed in.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.common.AddMemoRemoteDataSource;
import com.valmefen.library.tourplan.repository.common.AddMemoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddMemoModule_ProvideRepositoryFactory implements Factory<AddMemoRepository> {
  private final AddMemoModule module;

  private final Provider<AddMemoRemoteDataSource> remoteDataSourceProvider;

  public AddMemoModule_ProvideRepositoryFactory(AddMemoModule module,
      Provider<AddMemoRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AddMemoRepository get() {
    // The remote source is resolved through its provider on every call and handed straight to the
    // static helper along with the module.
    return provideRepository(module, remoteDataSourceProvider.get());
  }

  public static AddMemoModule_ProvideRepositoryFactory create(AddMemoModule module,
      Provider<AddMemoRemoteDataSource> remoteDataSourceProvider) {
    return new AddMemoModule_ProvideRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static AddMemoRepository provideRepository(AddMemoModule instance,
      AddMemoRemoteDataSource remoteDataSource) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRepository(remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
