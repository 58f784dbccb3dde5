/*
 * Supplies the activity API service for injection from
 * DetailScheduleModule.provideActivityApiService and rejects a null result. create wraps a module,
 * and get asks it again on every call with no caching. The static method lets callers use the
 * module without building a factory.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IActivityZzimApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailScheduleModule_ProvideActivityApiServiceFactory implements Factory<IActivityZzimApiService> {
  private final DetailScheduleModule module;

  public DetailScheduleModule_ProvideActivityApiServiceFactory(DetailScheduleModule module) {
    this.module = module;
  }

  public static DetailScheduleModule_ProvideActivityApiServiceFactory create(
      DetailScheduleModule module) {
    return new DetailScheduleModule_ProvideActivityApiServiceFactory(module);
  }

  public static IActivityZzimApiService provideActivityApiService(DetailScheduleModule instance) {
    // A null from the module raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideActivityApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IActivityZzimApiService get() {
    return provideActivityApiService(module);
  }
}
