/*
 * Assembles a ZzimRepository from three remote data sources: place, hotel and activity. get
 * resolves each source from its own provider and passes all three to
 * DetailMapModule.provideRepository. A null repository from the module ends in a
 * NullPointerException. This class caches nothing, so each get resolves the three sources again
 * and calls the module again.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.ActivityZzimRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.HotelZzimRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.PlaceZzimRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.ZzimRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailMapModule_ProvideRepositoryFactory implements Factory<ZzimRepository> {
  private final DetailMapModule module;

  /**
   * Despite the tour prefix in its name, this provider supplies the PlaceZzimRemoteDataSource. It
   * fills the first parameter of the module's provideRepository.
   */
  private final Provider<PlaceZzimRemoteDataSource> tourRemoteDataSourceProvider;

  private final Provider<HotelZzimRemoteDataSource> hotelZzimRemoteDataSourceProvider;

  private final Provider<ActivityZzimRemoteDataSource> activityZzimRemoteDataSourceProvider;

  /**
   * The constructor only stores the providers. No provider is called until get runs.
   */
  public DetailMapModule_ProvideRepositoryFactory(DetailMapModule module,
      Provider<PlaceZzimRemoteDataSource> tourRemoteDataSourceProvider,
      Provider<HotelZzimRemoteDataSource> hotelZzimRemoteDataSourceProvider,
      Provider<ActivityZzimRemoteDataSource> activityZzimRemoteDataSourceProvider) {
    this.module = module;
    this.tourRemoteDataSourceProvider = tourRemoteDataSourceProvider;
    this.hotelZzimRemoteDataSourceProvider = hotelZzimRemoteDataSourceProvider;
    this.activityZzimRemoteDataSourceProvider = activityZzimRemoteDataSourceProvider;
  }

  public static DetailMapModule_ProvideRepositoryFactory create(DetailMapModule module,
      Provider<PlaceZzimRemoteDataSource> tourRemoteDataSourceProvider,
      Provider<HotelZzimRemoteDataSource> hotelZzimRemoteDataSourceProvider,
      Provider<ActivityZzimRemoteDataSource> activityZzimRemoteDataSourceProvider) {
    return new DetailMapModule_ProvideRepositoryFactory(module, tourRemoteDataSourceProvider, hotelZzimRemoteDataSourceProvider, activityZzimRemoteDataSourceProvider);
  }

  public static ZzimRepository provideRepository(DetailMapModule instance,
      PlaceZzimRemoteDataSource tourRemoteDataSource,
      HotelZzimRemoteDataSource hotelZzimRemoteDataSource,
      ActivityZzimRemoteDataSource activityZzimRemoteDataSource) {
    // Argument order matters: place source, then hotel source, then activity source, matching the
    // module method's parameters. Only the returned repository is checked for null.
    return Preconditions.checkNotNull(instance.provideRepository(tourRemoteDataSource, hotelZzimRemoteDataSource, activityZzimRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ZzimRepository get() {
    // Java evaluates the arguments from left to right, so the providers run in the order place,
    // hotel, activity. If one provider throws, the ones after it are never called and the module
    // is not reached.
    return provideRepository(module, tourRemoteDataSourceProvider.get(), hotelZzimRemoteDataSourceProvider.get(), activityZzimRemoteDataSourceProvider.get());
  }
}
