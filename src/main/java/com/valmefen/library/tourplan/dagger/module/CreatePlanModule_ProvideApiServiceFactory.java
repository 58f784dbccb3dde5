/*
 * Supplies the ICreatePlanApiService from CreatePlanModule.provideApiService with no other inputs.
 * This is the service type that the plan remote data-source factory takes.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.ICreatePlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePlanModule_ProvideApiServiceFactory implements Factory<ICreatePlanApiService> {
  private final CreatePlanModule module;

  public CreatePlanModule_ProvideApiServiceFactory(CreatePlanModule module) {
    this.module = module;
  }

  @Override
  public ICreatePlanApiService get() {
    // Each call reaches the module again, and nothing here stores the result.
    return provideApiService(module);
  }

  public static CreatePlanModule_ProvideApiServiceFactory create(CreatePlanModule module) {
    return new CreatePlanModule_ProvideApiServiceFactory(module);
  }

  public static ICreatePlanApiService provideApiService(CreatePlanModule instance) {
    // A null service from the module raises NullPointerException.
    return Preconditions.checkNotNull(instance.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
