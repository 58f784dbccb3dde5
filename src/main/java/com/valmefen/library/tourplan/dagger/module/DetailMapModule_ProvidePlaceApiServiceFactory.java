/*
 * Supplies the place API service for injection by calling DetailMapModule.providePlaceApiService
 * and refusing a null result. Callers wrap a module with create and then call get for each
 * request. The static method lets the module method be called without a factory instance.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IPlaceZzimApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailMapModule_ProvidePlaceApiServiceFactory implements Factory<IPlaceZzimApiService> {
  private final DetailMapModule module;

  public DetailMapModule_ProvidePlaceApiServiceFactory(DetailMapModule module) {
    this.module = module;
  }

  public static DetailMapModule_ProvidePlaceApiServiceFactory create(DetailMapModule module) {
    return new DetailMapModule_ProvidePlaceApiServiceFactory(module);
  }

  public static IPlaceZzimApiService providePlaceApiService(DetailMapModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    // Nothing is cached, so every call runs the module method again.
    return Preconditions.checkNotNull(instance.providePlaceApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPlaceZzimApiService get() {
    return providePlaceApiService(module);
  }
}
