/*
 * Builds the traffic repository from a single remote data source pulled from its provider. Unlike
 * the points-of-interest repository, it takes no local source. get() fetches the source, passes it
 * to the module's provide method and rejects a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddTrafficRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddTrafficRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddTrafficModule_ProvideRepositoryFactory implements Factory<AddTrafficRepository> {
  private final AddTrafficModule module;

  private final Provider<AddTrafficRemoteDataSource> remoteDataSourceProvider;

  public AddTrafficModule_ProvideRepositoryFactory(AddTrafficModule module,
      Provider<AddTrafficRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AddTrafficRepository get() {
    // The remote source is fetched anew on each call; this class holds no instance between calls.
    return provideRepository(module, remoteDataSourceProvider.get());
  }

  public static AddTrafficModule_ProvideRepositoryFactory create(AddTrafficModule module,
      Provider<AddTrafficRemoteDataSource> remoteDataSourceProvider) {
    return new AddTrafficModule_ProvideRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static AddTrafficRepository provideRepository(AddTrafficModule instance,
      AddTrafficRemoteDataSource remoteDataSource) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRepository(remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
