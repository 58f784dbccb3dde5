/*
 * Supplies an IDetailScheduleApiService through EditCityOfPlanModule.provideApiService, with the
 * module as its only input. Nothing is cached, so each get() calls the module again. A null
 * service throws NullPointerException before it can be injected.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IDetailScheduleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCityOfPlanModule_ProvideApiServiceFactory implements Factory<IDetailScheduleApiService> {
  private final EditCityOfPlanModule module;

  public EditCityOfPlanModule_ProvideApiServiceFactory(EditCityOfPlanModule module) {
    this.module = module;
  }

  @Override
  public IDetailScheduleApiService get() {
    return provideApiService(module);
  }

  public static EditCityOfPlanModule_ProvideApiServiceFactory create(EditCityOfPlanModule module) {
    return new EditCityOfPlanModule_ProvideApiServiceFactory(module);
  }

  /**
   * Static, so callers can get the service without an instance of this class.
   */
  public static IDetailScheduleApiService provideApiService(EditCityOfPlanModule instance) {
    return Preconditions.checkNotNull(instance.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
