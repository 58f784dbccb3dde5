/*
 * Supplies an IPlanApiService by calling SelectRoomModule.providePlanApiService(), which needs no
 * other dependency, and turns a null result into an exception so that consumers of the service
 * never receive null.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectRoomModule_ProvidePlanApiServiceFactory implements Factory<IPlanApiService> {
  private final SelectRoomModule module;

  public SelectRoomModule_ProvidePlanApiServiceFactory(SelectRoomModule module) {
    this.module = module;
  }

  public static SelectRoomModule_ProvidePlanApiServiceFactory create(SelectRoomModule module) {
    return new SelectRoomModule_ProvidePlanApiServiceFactory(module);
  }

  /**
   * This static form works without a factory instance. When the module returns null, checkNotNull
   * throws a NullPointerException carrying the message below.
   */
  public static IPlanApiService providePlanApiService(SelectRoomModule module) {
    return Preconditions.checkNotNull(
        module.providePlanApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPlanApiService get() {
    // Nothing is cached, so each get() reaches the module method again.
    return providePlanApiService(module);
  }
}
