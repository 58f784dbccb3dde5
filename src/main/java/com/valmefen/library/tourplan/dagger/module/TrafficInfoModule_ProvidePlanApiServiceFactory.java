/*
 * Supplies an IPlanApiService by calling TrafficInfoModule.providePlanApiService(), which takes no
 * dependencies. A null result raises a NullPointerException, so consumers never receive null.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrafficInfoModule_ProvidePlanApiServiceFactory implements Factory<IPlanApiService> {
  private final TrafficInfoModule module;

  public TrafficInfoModule_ProvidePlanApiServiceFactory(TrafficInfoModule module) {
    this.module = module;
  }

  public static TrafficInfoModule_ProvidePlanApiServiceFactory create(TrafficInfoModule module) {
    return new TrafficInfoModule_ProvidePlanApiServiceFactory(module);
  }

  /**
   * This static form takes the module directly. The message below is what the exception reports
   * when the module yields null.
   */
  public static IPlanApiService providePlanApiService(TrafficInfoModule module) {
    return Preconditions.checkNotNull(
        module.providePlanApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPlanApiService get() {
    // Nothing is cached, so each get() reaches the module again.
    return providePlanApiService(module);
  }
}
