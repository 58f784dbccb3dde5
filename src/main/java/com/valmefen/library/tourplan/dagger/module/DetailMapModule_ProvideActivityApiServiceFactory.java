/*
 * Supplies the IActivityZzimApiService from DetailMapModule.provideActivityApiService with no
 * other inputs. Both get() and the static method end in the same module call.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IActivityZzimApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailMapModule_ProvideActivityApiServiceFactory implements Factory<IActivityZzimApiService> {
  private final DetailMapModule module;

  public DetailMapModule_ProvideActivityApiServiceFactory(DetailMapModule module) {
    this.module = module;
  }

  @Override
  public IActivityZzimApiService get() {
    // Reaches the module on every call, and this class keeps no copy of the result.
    return provideActivityApiService(module);
  }

  public static DetailMapModule_ProvideActivityApiServiceFactory create(DetailMapModule module) {
    return new DetailMapModule_ProvideActivityApiServiceFactory(module);
  }

  public static IActivityZzimApiService provideActivityApiService(DetailMapModule instance) {
    // If the module returns null, this throws NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(instance.provideActivityApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
