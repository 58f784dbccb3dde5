/*
 * Supplies CreatePlanRemoteDataSource objects to the Dagger graph. It calls EditCityOfPlanModule's
 * provideCreateRemoteDataSource with an ICreatePlanApiService taken from a Provider, and it
 * rejects a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.CreatePlanRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.ICreatePlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditCityOfPlanModule_ProvideCreateRemoteDataSourceFactory implements Factory<CreatePlanRemoteDataSource> {
  private final EditCityOfPlanModule module;

  /**
   * Resolved lazily: the API service is requested only when get runs, not when this factory is
   * built.
   */
  private final Provider<ICreatePlanApiService> apiServiceProvider;

  public EditCityOfPlanModule_ProvideCreateRemoteDataSourceFactory(EditCityOfPlanModule module,
      Provider<ICreatePlanApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CreatePlanRemoteDataSource get() {
    // Each call builds through the module again and nothing is cached here, so any single-instance
    // behaviour has to come from a wrapper around this factory.
    return provideCreateRemoteDataSource(module, apiServiceProvider.get());
  }

  public static EditCityOfPlanModule_ProvideCreateRemoteDataSourceFactory create(
      EditCityOfPlanModule module, Provider<ICreatePlanApiService> apiServiceProvider) {
    return new EditCityOfPlanModule_ProvideCreateRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static CreatePlanRemoteDataSource provideCreateRemoteDataSource(EditCityOfPlanModule instance,
      ICreatePlanApiService apiService) {
    // If the module method returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideCreateRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
