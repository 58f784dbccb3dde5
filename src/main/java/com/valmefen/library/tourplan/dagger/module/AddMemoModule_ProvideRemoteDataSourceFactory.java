/*
 * Supplies an AddMemoRemoteDataSource that AddMemoModule builds from an IAddMemoApiService. get()
 * resolves the memo service through its provider. The static helper then calls the module and
 * rejects a null data source.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.common.AddMemoRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IAddMemoApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddMemoModule_ProvideRemoteDataSourceFactory implements Factory<AddMemoRemoteDataSource> {
  private final AddMemoModule module;

  private final Provider<IAddMemoApiService> memoApiServiceProvider;

  public AddMemoModule_ProvideRemoteDataSourceFactory(AddMemoModule module,
      Provider<IAddMemoApiService> memoApiServiceProvider) {
    this.module = module;
    this.memoApiServiceProvider = memoApiServiceProvider;
  }

  @Override
  public AddMemoRemoteDataSource get() {
    // The service is obtained on each call before the module runs; this class caches neither the
    // service nor the data source.
    return provideRemoteDataSource(module, memoApiServiceProvider.get());
  }

  public static AddMemoModule_ProvideRemoteDataSourceFactory create(AddMemoModule module,
      Provider<IAddMemoApiService> memoApiServiceProvider) {
    return new AddMemoModule_ProvideRemoteDataSourceFactory(module, memoApiServiceProvider);
  }

  public static AddMemoRemoteDataSource provideRemoteDataSource(AddMemoModule instance,
      IAddMemoApiService memoApiService) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(memoApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
