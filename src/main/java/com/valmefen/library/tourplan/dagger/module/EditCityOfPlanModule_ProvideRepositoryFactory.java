/*
 * Supplies DetailScheduleRepository for the edit-city-of-plan graph. get pulls a local and a
 * remote schedule data source from their Providers, gives both to
 * EditCityOfPlanModule.provideRepository and rejects a null result. The static provideRepository
 * lets a caller that already holds both sources skip the Providers.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.DetailScheduleLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditCityOfPlanModule_ProvideRepositoryFactory implements Factory<DetailScheduleRepository> {
  private final EditCityOfPlanModule module;

  /**
   * Both source Providers stay unresolved until get, so creating the factory builds neither data
   * source.
   */
  private final Provider<DetailScheduleLocalDataSource> localDataSourceProvider;

  private final Provider<DetailScheduleRemoteDataSource> remoteDataSourceProvider;

  public EditCityOfPlanModule_ProvideRepositoryFactory(EditCityOfPlanModule module,
      Provider<DetailScheduleLocalDataSource> localDataSourceProvider,
      Provider<DetailScheduleRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DetailScheduleRepository get() {
    // The local source is requested first, then the remote one, and both Providers are asked anew
    // each time because no repository is kept here.
    return provideRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static EditCityOfPlanModule_ProvideRepositoryFactory create(EditCityOfPlanModule module,
      Provider<DetailScheduleLocalDataSource> localDataSourceProvider,
      Provider<DetailScheduleRemoteDataSource> remoteDataSourceProvider) {
    // Works the same as the constructor: it stores the module and the Providers and resolves
    // nothing.
    return new EditCityOfPlanModule_ProvideRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static DetailScheduleRepository provideRepository(EditCityOfPlanModule instance,
      DetailScheduleLocalDataSource localDataSource, DetailScheduleRemoteDataSource remoteDataSource) {
    // If the module method returns null, this throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
