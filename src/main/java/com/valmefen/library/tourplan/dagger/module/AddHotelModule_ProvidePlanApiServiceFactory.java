/*
 * Supplies the IAddHotelApiService from AddHotelModule.providePlanApiService, needing nothing but
 * the module, and rejects a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IAddHotelApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddHotelModule_ProvidePlanApiServiceFactory implements Factory<IAddHotelApiService> {
  private final AddHotelModule module;

  public AddHotelModule_ProvidePlanApiServiceFactory(AddHotelModule module) {
    this.module = module;
  }

  @Override
  public IAddHotelApiService get() {
    // No service instance is kept here, so each get() calls the module again.
    return providePlanApiService(module);
  }

  public static AddHotelModule_ProvidePlanApiServiceFactory create(AddHotelModule module) {
    return new AddHotelModule_ProvidePlanApiServiceFactory(module);
  }

  public static IAddHotelApiService providePlanApiService(AddHotelModule instance) {
    // The module returning null leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePlanApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
