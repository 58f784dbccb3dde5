/*
 * Supplies DetailScheduleRepository for the edit-schedule graph. get resolves a local and a remote
 * schedule data source from their Providers, passes both to EditScheduleModule.provideRepository
 * and rejects a null result. The static provideRepository serves callers that already hold the two
 * sources.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.DetailScheduleLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditScheduleModule_ProvideRepositoryFactory implements Factory<DetailScheduleRepository> {
  private final EditScheduleModule module;

  /**
   * Neither data-source Provider is touched until get, so building the factory builds no data
   * sources.
   */
  private final Provider<DetailScheduleLocalDataSource> localDataSourceProvider;

  private final Provider<DetailScheduleRemoteDataSource> remoteDataSourceProvider;

  public EditScheduleModule_ProvideRepositoryFactory(EditScheduleModule module,
      Provider<DetailScheduleLocalDataSource> localDataSourceProvider,
      Provider<DetailScheduleRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DetailScheduleRepository get() {
    // The local source is resolved first, then the remote one, and both Providers are consulted on
    // every call because nothing is stored here.
    return provideRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static EditScheduleModule_ProvideRepositoryFactory create(EditScheduleModule module,
      Provider<DetailScheduleLocalDataSource> localDataSourceProvider,
      Provider<DetailScheduleRemoteDataSource> remoteDataSourceProvider) {
    // Works the same as the constructor: it only keeps the module and the Providers, and resolves
    // nothing yet.
    return new EditScheduleModule_ProvideRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static DetailScheduleRepository provideRepository(EditScheduleModule instance,
      DetailScheduleLocalDataSource localDataSource, DetailScheduleRemoteDataSource remoteDataSource) {
    // If the module method returns null, this throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
