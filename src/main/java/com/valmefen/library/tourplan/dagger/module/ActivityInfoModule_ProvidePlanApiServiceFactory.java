/*
 * Supplies an IAddActivityApiService from ActivityInfoModule.providePlanApiService, which takes no
 * inputs, so the module alone decides how the service is built. Each get() calls the module again,
 * and a null result throws NullPointerException with the quoted message.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IAddActivityApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityInfoModule_ProvidePlanApiServiceFactory implements Factory<IAddActivityApiService> {
  private final ActivityInfoModule module;

  public ActivityInfoModule_ProvidePlanApiServiceFactory(ActivityInfoModule module) {
    this.module = module;
  }

  @Override
  public IAddActivityApiService get() {
    return providePlanApiService(module);
  }

  public static ActivityInfoModule_ProvidePlanApiServiceFactory create(ActivityInfoModule module) {
    return new ActivityInfoModule_ProvidePlanApiServiceFactory(module);
  }

  public static IAddActivityApiService providePlanApiService(ActivityInfoModule instance) {
    return Preconditions.checkNotNull(instance.providePlanApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
