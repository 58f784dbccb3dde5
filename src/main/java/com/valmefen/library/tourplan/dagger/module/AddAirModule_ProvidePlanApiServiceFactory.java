/*
 * Supplies the IAddAirApiService by calling AddAirModule.providePlanApiService with no other
 * inputs, and rejects a null service.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IAddAirApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAirModule_ProvidePlanApiServiceFactory implements Factory<IAddAirApiService> {
  private final AddAirModule module;

  public AddAirModule_ProvidePlanApiServiceFactory(AddAirModule module) {
    this.module = module;
  }

  @Override
  public IAddAirApiService get() {
    // Each call reaches the module again; this class keeps no service instance of its own.
    return providePlanApiService(module);
  }

  public static AddAirModule_ProvidePlanApiServiceFactory create(AddAirModule module) {
    return new AddAirModule_ProvidePlanApiServiceFactory(module);
  }

  public static IAddAirApiService providePlanApiService(AddAirModule instance) {
    // Null from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePlanApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
