/*
 * Supplies a CreatePlanRemoteDataSource by passing an ICreatePlanApiService from its provider into
 * CreatePlanModule.provideRemoteDataSource. The result is the remote input to the plan repository
 * factory. get() fetches the service, and the static method calls the module and checks for null.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.CreatePlanRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.ICreatePlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePlanModule_ProvideRemoteDataSourceFactory implements Factory<CreatePlanRemoteDataSource> {
  private final CreatePlanModule module;

  /**
   * Queried once per get(). Its result is the only dependency the module receives for the remote
   * source.
   */
  private final Provider<ICreatePlanApiService> apiServiceProvider;

  public CreatePlanModule_ProvideRemoteDataSourceFactory(CreatePlanModule module,
      Provider<ICreatePlanApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CreatePlanRemoteDataSource get() {
    // The service is resolved first, so a failing service provider prevents the module from being
    // called.
    return provideRemoteDataSource(module, apiServiceProvider.get());
  }

  public static CreatePlanModule_ProvideRemoteDataSourceFactory create(CreatePlanModule module,
      Provider<ICreatePlanApiService> apiServiceProvider) {
    return new CreatePlanModule_ProvideRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static CreatePlanRemoteDataSource provideRemoteDataSource(CreatePlanModule instance,
      ICreatePlanApiService apiService) {
    // A null data source becomes a NullPointerException before it can reach the repository.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
