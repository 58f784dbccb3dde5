/*
 * Supplies an IWaitingApiService by calling WaitingModule.provideApiService with no inputs, so the
 * only state kept is the module itself.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IWaitingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaitingModule_ProvideApiServiceFactory implements Factory<IWaitingApiService> {
  private final WaitingModule module;

  public WaitingModule_ProvideApiServiceFactory(WaitingModule module) {
    this.module = module;
  }

  @Override
  public IWaitingApiService get() {
    return provideApiService(module);
  }

  public static WaitingModule_ProvideApiServiceFactory create(WaitingModule module) {
    return new WaitingModule_ProvideApiServiceFactory(module);
  }

  public static IWaitingApiService provideApiService(WaitingModule instance) {
    // A null service from the module causes a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
