/*
 * Supplies an IAddActivityApiService by calling AddActivityModule.provideService, which takes no
 * inputs; get() and the static method share that path. A null from the module becomes a
 * NullPointerException with the quoted message instead of a null dependency.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IAddActivityApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddActivityModule_ProvideServiceFactory implements Factory<IAddActivityApiService> {
  private final AddActivityModule module;

  public AddActivityModule_ProvideServiceFactory(AddActivityModule module) {
    this.module = module;
  }

  @Override
  public IAddActivityApiService get() {
    return provideService(module);
  }

  public static AddActivityModule_ProvideServiceFactory create(AddActivityModule module) {
    return new AddActivityModule_ProvideServiceFactory(module);
  }

  public static IAddActivityApiService provideService(AddActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
