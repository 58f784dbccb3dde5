/*
 * Supplies the detail schedule API service for injection by calling
 * DetailScheduleModule.provideApiService. A null result throws a NullPointerException. get calls
 * the module again each time, and the static method does the same work without a factory instance.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IDetailScheduleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailScheduleModule_ProvideApiServiceFactory implements Factory<IDetailScheduleApiService> {
  private final DetailScheduleModule module;

  public DetailScheduleModule_ProvideApiServiceFactory(DetailScheduleModule module) {
    this.module = module;
  }

  public static DetailScheduleModule_ProvideApiServiceFactory create(DetailScheduleModule module) {
    return new DetailScheduleModule_ProvideApiServiceFactory(module);
  }

  public static IDetailScheduleApiService provideApiService(DetailScheduleModule instance) {
    // checkNotNull returns the module's value unchanged when it is non-null. Otherwise it throws
    // with this message.
    return Preconditions.checkNotNull(instance.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IDetailScheduleApiService get() {
    return provideApiService(module);
  }
}
