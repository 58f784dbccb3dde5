/*
 * Gets the traffic API service straight from the module, with no dependencies, and rejects a null
 * result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IAddTrafficApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTrafficModule_ProvideServiceFactory implements Factory<IAddTrafficApiService> {
  private final AddTrafficModule module;

  public AddTrafficModule_ProvideServiceFactory(AddTrafficModule module) {
    this.module = module;
  }

  @Override
  public IAddTrafficApiService get() {
    return provideService(module);
  }

  public static AddTrafficModule_ProvideServiceFactory create(AddTrafficModule module) {
    return new AddTrafficModule_ProvideServiceFactory(module);
  }

  public static IAddTrafficApiService provideService(AddTrafficModule instance) {
    // Throws a NullPointerException with this message if the module returns no service.
    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
