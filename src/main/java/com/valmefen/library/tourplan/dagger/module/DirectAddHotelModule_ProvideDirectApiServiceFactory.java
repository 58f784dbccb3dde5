/*
 * Supplies the IAddHotelApiService type that the hotel remote-data-source factory takes, by
 * calling DirectAddHotelModule.provideDirectApiService. Only the module is held, so each get()
 * calls the module again, and a null result throws NullPointerException.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IAddHotelApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectAddHotelModule_ProvideDirectApiServiceFactory implements Factory<IAddHotelApiService> {
  private final DirectAddHotelModule module;

  public DirectAddHotelModule_ProvideDirectApiServiceFactory(DirectAddHotelModule module) {
    this.module = module;
  }

  @Override
  public IAddHotelApiService get() {
    return provideDirectApiService(module);
  }

  public static DirectAddHotelModule_ProvideDirectApiServiceFactory create(
      DirectAddHotelModule module) {
    return new DirectAddHotelModule_ProvideDirectApiServiceFactory(module);
  }

  /**
   * Static, so the service can be got from a module without constructing this factory.
   */
  public static IAddHotelApiService provideDirectApiService(DirectAddHotelModule instance) {
    return Preconditions.checkNotNull(instance.provideDirectApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
