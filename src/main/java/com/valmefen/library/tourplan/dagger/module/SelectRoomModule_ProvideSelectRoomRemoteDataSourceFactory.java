/*
 * Produces a SelectRoomRemoteDataSource that depends on an IPlanApiService. get() resolves the
 * service through its provider, passes it to SelectRoomModule.provideSelectRoomRemoteDataSource,
 * and rejects a null result with a NullPointerException.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.SelectRoomRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectRoomModule_ProvideSelectRoomRemoteDataSourceFactory
    implements Factory<SelectRoomRemoteDataSource> {
  private final SelectRoomModule module;

  /**
   * The service is looked up only when get() is invoked, not when the factory is constructed.
   */
  private final Provider<IPlanApiService> planApiServiceProvider;

  public SelectRoomModule_ProvideSelectRoomRemoteDataSourceFactory(
      SelectRoomModule module, Provider<IPlanApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  public static SelectRoomModule_ProvideSelectRoomRemoteDataSourceFactory create(
      SelectRoomModule module, Provider<IPlanApiService> planApiServiceProvider) {
    return new SelectRoomModule_ProvideSelectRoomRemoteDataSourceFactory(
        module, planApiServiceProvider);
  }

  /**
   * This static variant is for callers that already hold a service instance. It applies the same
   * non-null rule to the module's result.
   */
  public static SelectRoomRemoteDataSource provideSelectRoomRemoteDataSource(
      SelectRoomModule module, IPlanApiService planApiService) {
    return Preconditions.checkNotNull(
        module.provideSelectRoomRemoteDataSource(planApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SelectRoomRemoteDataSource get() {
    // The service is resolved before the module method runs. An exception thrown while resolving
    // it propagates, and the module is never called.
    return provideSelectRoomRemoteDataSource(module, planApiServiceProvider.get());
  }
}
