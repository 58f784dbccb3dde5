/*
 * Supplies an ICreatePlanApiService through EditCityOfPlanModule.provideCreateApiService. The same
 * module type also backs the detail-schedule service factory in this package. Each get() calls the
 * module afresh, and a null result throws NullPointerException.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.ICreatePlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCityOfPlanModule_ProvideCreateApiServiceFactory implements Factory<ICreatePlanApiService> {
  private final EditCityOfPlanModule module;

  public EditCityOfPlanModule_ProvideCreateApiServiceFactory(EditCityOfPlanModule module) {
    this.module = module;
  }

  @Override
  public ICreatePlanApiService get() {
    return provideCreateApiService(module);
  }

  public static EditCityOfPlanModule_ProvideCreateApiServiceFactory create(
      EditCityOfPlanModule module) {
    return new EditCityOfPlanModule_ProvideCreateApiServiceFactory(module);
  }

  /**
   * Usable without a factory instance when only the module is at hand.
   */
  public static ICreatePlanApiService provideCreateApiService(EditCityOfPlanModule instance) {
    return Preconditions.checkNotNull(instance.provideCreateApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
