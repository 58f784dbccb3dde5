/*
 * Supplies an IAddAirApiService by calling DirectAddAirModule.provideDirectApiService and
 * rejecting a null result. The factory keeps only the module, so every get() call asks the module
 * again rather than returning a stored service.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IAddAirApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectAddAirModule_ProvideDirectApiServiceFactory implements Factory<IAddAirApiService> {
  private final DirectAddAirModule module;

  public DirectAddAirModule_ProvideDirectApiServiceFactory(DirectAddAirModule module) {
    this.module = module;
  }

  @Override
  public IAddAirApiService get() {
    return provideDirectApiService(module);
  }

  public static DirectAddAirModule_ProvideDirectApiServiceFactory create(DirectAddAirModule module) {
    return new DirectAddAirModule_ProvideDirectApiServiceFactory(module);
  }

  /**
   * Static, so a caller holding a module can get the service without building a factory. A null
   * return throws NullPointerException with the message below.
   */
  public static IAddAirApiService provideDirectApiService(DirectAddAirModule instance) {
    return Preconditions.checkNotNull(instance.provideDirectApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
