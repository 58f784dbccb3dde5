/*
 * Supplies CreatePlanRepository to the Dagger graph. get takes a local and a remote create-plan
 * data source from their Providers, passes both to EditCityOfPlanModule.provideCreateRepository
 * and rejects a null result. The static provideCreateRepository lets a caller that already holds
 * both sources skip the Providers.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.CreatePlanLocalDataSource;
import com.valmefen.library.tourplan.repository.plan.CreatePlanRemoteDataSource;
import com.valmefen.library.tourplan.repository.plan.CreatePlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditCityOfPlanModule_ProvideCreateRepositoryFactory implements Factory<CreatePlanRepository> {
  private final EditCityOfPlanModule module;

  /**
   * Neither source is fetched until get runs, so building this factory does not build the data
   * sources.
   */
  private final Provider<CreatePlanLocalDataSource> localDataSourceProvider;

  private final Provider<CreatePlanRemoteDataSource> remoteDataSourceProvider;

  public EditCityOfPlanModule_ProvideCreateRepositoryFactory(EditCityOfPlanModule module,
      Provider<CreatePlanLocalDataSource> localDataSourceProvider,
      Provider<CreatePlanRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CreatePlanRepository get() {
    // The local source is requested before the remote one, and both Providers are asked again on
    // every call, since this factory keeps no instance of its own.
    return provideCreateRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static EditCityOfPlanModule_ProvideCreateRepositoryFactory create(EditCityOfPlanModule module,
      Provider<CreatePlanLocalDataSource> localDataSourceProvider,
      Provider<CreatePlanRemoteDataSource> remoteDataSourceProvider) {
    // Works the same as the constructor: it only stores the module and the two Providers, and
    // nothing is resolved yet.
    return new EditCityOfPlanModule_ProvideCreateRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static CreatePlanRepository provideCreateRepository(EditCityOfPlanModule instance,
      CreatePlanLocalDataSource localDataSource, CreatePlanRemoteDataSource remoteDataSource) {
    // If the module method returns null, this throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCreateRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
