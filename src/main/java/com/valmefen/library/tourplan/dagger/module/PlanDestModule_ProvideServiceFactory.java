/*
 * Supplies the IPlanDestApiService from the module's no-argument provideService method; the module
 * instance is the only state kept.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IPlanDestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanDestModule_ProvideServiceFactory implements Factory<IPlanDestApiService> {
  private final PlanDestModule module;

  public PlanDestModule_ProvideServiceFactory(PlanDestModule module) {
    this.module = module;
  }

  public static PlanDestModule_ProvideServiceFactory create(PlanDestModule module) {
    return new PlanDestModule_ProvideServiceFactory(module);
  }

  public static IPlanDestApiService provideService(PlanDestModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPlanDestApiService get() {
    // Each call reaches the module again, because nothing is cached.
    return provideService(module);
  }
}
