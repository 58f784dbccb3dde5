/*
 * Supplies the package API service for injection by delegating to
 * DetailScheduleModule.providePackageApiService and rejecting a null return. create wraps the
 * module, and get asks it again on each call. The static method offers the same call without a
 * factory object.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IPackageZzimApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailScheduleModule_ProvidePackageApiServiceFactory implements Factory<IPackageZzimApiService> {
  private final DetailScheduleModule module;

  public DetailScheduleModule_ProvidePackageApiServiceFactory(DetailScheduleModule module) {
    this.module = module;
  }

  public static DetailScheduleModule_ProvidePackageApiServiceFactory create(
      DetailScheduleModule module) {
    return new DetailScheduleModule_ProvidePackageApiServiceFactory(module);
  }

  public static IPackageZzimApiService providePackageApiService(DetailScheduleModule instance) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePackageApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPackageZzimApiService get() {
    return providePackageApiService(module);
  }
}
