/*
 * Supplies the IAddPoiApiService type that the POI remote-data-source factory takes, by calling
 * DirectAddPoiModule.provideDirectApiService. Only the module is held, so each get() asks it
 * again, and a null result throws NullPointerException.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IAddPoiApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectAddPoiModule_ProvideDirectApiServiceFactory implements Factory<IAddPoiApiService> {
  private final DirectAddPoiModule module;

  public DirectAddPoiModule_ProvideDirectApiServiceFactory(DirectAddPoiModule module) {
    this.module = module;
  }

  @Override
  public IAddPoiApiService get() {
    return provideDirectApiService(module);
  }

  public static DirectAddPoiModule_ProvideDirectApiServiceFactory create(DirectAddPoiModule module) {
    return new DirectAddPoiModule_ProvideDirectApiServiceFactory(module);
  }

  /**
   * Static, so a module alone is enough to get the service.
   */
  public static IAddPoiApiService provideDirectApiService(DirectAddPoiModule instance) {
    return Preconditions.checkNotNull(instance.provideDirectApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
