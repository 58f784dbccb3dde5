/*
 * Gets the air API service straight from the module's providePlanApiService method, with no
 * dependencies, and rejects a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IAddAirApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AirInfoModule_ProvidePlanApiServiceFactory implements Factory<IAddAirApiService> {
  private final AirInfoModule module;

  public AirInfoModule_ProvidePlanApiServiceFactory(AirInfoModule module) {
    this.module = module;
  }

  @Override
  public IAddAirApiService get() {
    return providePlanApiService(module);
  }

  public static AirInfoModule_ProvidePlanApiServiceFactory create(AirInfoModule module) {
    return new AirInfoModule_ProvidePlanApiServiceFactory(module);
  }

  public static IAddAirApiService providePlanApiService(AirInfoModule instance) {
    // Throws a NullPointerException with this message if the module returns no service.
    return Preconditions.checkNotNull(instance.providePlanApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
