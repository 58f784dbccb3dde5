/*
 * Assembles a CreatePlanRepository from a local and a remote data source, each drawn from its own
 * provider, by calling CreatePlanModule.provideRepository. The two data-source factories in this
 * package feed it, and the plan view model factory factory consumes its output. get() gathers both
 * inputs and the static method performs the checked module call.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.CreatePlanLocalDataSource;
import com.valmefen.library.tourplan.repository.plan.CreatePlanRemoteDataSource;
import com.valmefen.library.tourplan.repository.plan.CreatePlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePlanModule_ProvideRepositoryFactory implements Factory<CreatePlanRepository> {
  private final CreatePlanModule module;

  /**
   * Provider for the module's first argument; it is asked before the remote provider on every
   * get().
   */
  private final Provider<CreatePlanLocalDataSource> localDataSourceProvider;

  private final Provider<CreatePlanRemoteDataSource> remoteDataSourceProvider;

  public CreatePlanModule_ProvideRepositoryFactory(CreatePlanModule module,
      Provider<CreatePlanLocalDataSource> localDataSourceProvider,
      Provider<CreatePlanRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CreatePlanRepository get() {
    // Arguments are evaluated left to right, so the local source is requested first. If the local
    // provider throws, the remote one is never asked. Each call obtains both sources anew.
    return provideRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static CreatePlanModule_ProvideRepositoryFactory create(CreatePlanModule module,
      Provider<CreatePlanLocalDataSource> localDataSourceProvider,
      Provider<CreatePlanRemoteDataSource> remoteDataSourceProvider) {
    // Keeps the local-then-remote order of the constructor. No instance is reused between calls to
    // create.
    return new CreatePlanModule_ProvideRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static CreatePlanRepository provideRepository(CreatePlanModule instance,
      CreatePlanLocalDataSource localDataSource,
      CreatePlanRemoteDataSource remoteDataSource) {
    // Throws NullPointerException with this message when the module yields no repository.
    return Preconditions.checkNotNull(instance.provideRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
