/*
 * Supplies the ICalculateAgeApiService directly from CalculateAgeModule.provideDirectApiService
 * with no other inputs. This is the service type that the remote data-source factory consumes.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.ICalculateAgeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculateAgeModule_ProvideDirectApiServiceFactory implements Factory<ICalculateAgeApiService> {
  private final CalculateAgeModule module;

  public CalculateAgeModule_ProvideDirectApiServiceFactory(CalculateAgeModule module) {
    this.module = module;
  }

  @Override
  public ICalculateAgeApiService get() {
    // Calls the module afresh on each get(); this class does no caching.
    return provideDirectApiService(module);
  }

  public static CalculateAgeModule_ProvideDirectApiServiceFactory create(CalculateAgeModule module) {
    return new CalculateAgeModule_ProvideDirectApiServiceFactory(module);
  }

  public static ICalculateAgeApiService provideDirectApiService(CalculateAgeModule instance) {
    // Turns a null service from the module into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDirectApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
