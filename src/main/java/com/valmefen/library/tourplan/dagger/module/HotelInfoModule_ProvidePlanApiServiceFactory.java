/*
 * Supplies the IAddHotelApiService by calling the module's providePlanApiService method; that
 * method takes no dependencies, so the module instance is the only state kept.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IAddHotelApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelInfoModule_ProvidePlanApiServiceFactory implements Factory<IAddHotelApiService> {
  private final HotelInfoModule module;

  public HotelInfoModule_ProvidePlanApiServiceFactory(HotelInfoModule module) {
    this.module = module;
  }

  public static HotelInfoModule_ProvidePlanApiServiceFactory create(HotelInfoModule module) {
    return new HotelInfoModule_ProvidePlanApiServiceFactory(module);
  }

  public static IAddHotelApiService providePlanApiService(HotelInfoModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePlanApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IAddHotelApiService get() {
    // Calls the module again each time, because nothing is cached here.
    return providePlanApiService(module);
  }
}
