/*
 * Gets the API service for adding points of interest straight from the module, with no other
 * inputs, and rejects a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IAddPoiApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPoiModule_ProvideServiceFactory implements Factory<IAddPoiApiService> {
  private final AddPoiModule module;

  public AddPoiModule_ProvideServiceFactory(AddPoiModule module) {
    this.module = module;
  }

  @Override
  public IAddPoiApiService get() {
    return provideService(module);
  }

  public static AddPoiModule_ProvideServiceFactory create(AddPoiModule module) {
    return new AddPoiModule_ProvideServiceFactory(module);
  }

  public static IAddPoiApiService provideService(AddPoiModule instance) {
    // Throws a NullPointerException with this message if the module returns no service.
    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
