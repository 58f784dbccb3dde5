/*
 * Supplies the IHotelZzimApiService from DetailMapModule.provideHotelApiService, needing nothing
 * besides the module. get() and the static method share one checked call path.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IHotelZzimApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailMapModule_ProvideHotelApiServiceFactory implements Factory<IHotelZzimApiService> {
  private final DetailMapModule module;

  public DetailMapModule_ProvideHotelApiServiceFactory(DetailMapModule module) {
    this.module = module;
  }

  @Override
  public IHotelZzimApiService get() {
    // Calls the module anew each time; whether the same service object comes back depends on the
    // module.
    return provideHotelApiService(module);
  }

  public static DetailMapModule_ProvideHotelApiServiceFactory create(DetailMapModule module) {
    return new DetailMapModule_ProvideHotelApiServiceFactory(module);
  }

  public static IHotelZzimApiService provideHotelApiService(DetailMapModule instance) {
    // A null service from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHotelApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
