/*
 * Supplies an AddHotelRepository by combining a local and a remote hotel data source through
 * AddHotelModule.provideAddHotelRepository. get() resolves both sources via their providers, then
 * the static helper calls the module and refuses a null repository. The class stores only the
 * module and the two providers.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddHotelLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddHotelRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddHotelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddHotelModule_ProvideAddHotelRepositoryFactory implements Factory<AddHotelRepository> {
  private final AddHotelModule module;

  private final Provider<AddHotelLocalDataSource> localDataSourceProvider;

  private final Provider<AddHotelRemoteDataSource> remoteDataSourceProvider;

  public AddHotelModule_ProvideAddHotelRepositoryFactory(AddHotelModule module,
      Provider<AddHotelLocalDataSource> localDataSourceProvider,
      Provider<AddHotelRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AddHotelRepository get() {
    // Arguments are evaluated left to right, so the local source is obtained before the remote
    // one. No result is cached between calls.
    return provideAddHotelRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AddHotelModule_ProvideAddHotelRepositoryFactory create(AddHotelModule module,
      Provider<AddHotelLocalDataSource> localDataSourceProvider,
      Provider<AddHotelRemoteDataSource> remoteDataSourceProvider) {
    return new AddHotelModule_ProvideAddHotelRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static AddHotelRepository provideAddHotelRepository(AddHotelModule instance,
      AddHotelLocalDataSource localDataSource, AddHotelRemoteDataSource remoteDataSource) {
    // A null repository from the module triggers a NullPointerException with this message instead
    // of being handed on to callers.
    return Preconditions.checkNotNull(instance.provideAddHotelRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
