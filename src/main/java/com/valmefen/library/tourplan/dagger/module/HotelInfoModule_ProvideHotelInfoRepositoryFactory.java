/*
 * Builds a HotelInfoRepository on demand by taking a local and a remote hotel data source from
 * their providers and handing both to the module's provideHotelInfoRepository method. The get
 * method resolves both dependencies at call time, and the static helper then rejects a null
 * result. This class keeps no cached instance, so reuse of one repository across calls depends on
 * the module or on a caching provider wrapped around this factory.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.HotelInfoLocalDataSource;
import com.valmefen.library.tourplan.repository.information.HotelInfoRemoteDataSource;
import com.valmefen.library.tourplan.repository.information.HotelInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelInfoModule_ProvideHotelInfoRepositoryFactory implements Factory<HotelInfoRepository> {
  private final HotelInfoModule module;

  private final Provider<HotelInfoLocalDataSource> localDataSourceProvider;

  private final Provider<HotelInfoRemoteDataSource> remoteDataSourceProvider;

  public HotelInfoModule_ProvideHotelInfoRepositoryFactory(HotelInfoModule module,
      Provider<HotelInfoLocalDataSource> localDataSourceProvider,
      Provider<HotelInfoRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static HotelInfoModule_ProvideHotelInfoRepositoryFactory create(HotelInfoModule module,
      Provider<HotelInfoLocalDataSource> localDataSourceProvider,
      Provider<HotelInfoRemoteDataSource> remoteDataSourceProvider) {
    return new HotelInfoModule_ProvideHotelInfoRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static HotelInfoRepository provideHotelInfoRepository(HotelInfoModule instance,
      HotelInfoLocalDataSource localDataSource, HotelInfoRemoteDataSource remoteDataSource) {
    // Throws NullPointerException with this message if the module returns null, so callers of get
    // never receive null.
    return Preconditions.checkNotNull(instance.provideHotelInfoRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HotelInfoRepository get() {
    // The local source is requested before the remote one, and both are fetched anew on every
    // call.
    return provideHotelInfoRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }
}
