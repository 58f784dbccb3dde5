/*
 * Supplies the IAddMemoApiService from AddMemoModule.provideService, which takes no inputs, and
 * throws if the module returns null.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IAddMemoApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddMemoModule_ProvideServiceFactory implements Factory<IAddMemoApiService> {
  private final AddMemoModule module;

  public AddMemoModule_ProvideServiceFactory(AddMemoModule module) {
    this.module = module;
  }

  @Override
  public IAddMemoApiService get() {
    // Each call goes back to the module; nothing is cached in this class.
    return provideService(module);
  }

  public static AddMemoModule_ProvideServiceFactory create(AddMemoModule module) {
    return new AddMemoModule_ProvideServiceFactory(module);
  }

  public static IAddMemoApiService provideService(AddMemoModule instance) {
    // checkNotNull throws NullPointerException with this message on a null service.
    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
