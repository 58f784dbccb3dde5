/*
 * Builds an AddHotelRemoteDataSource from an IAddHotelApiService. get() first pulls the service
 * from planApiServiceProvider, then passes it to
 * DirectAddHotelModule.provideDirectAddHotelRemoteDataSource and null-checks the result. The
 * provider is resolved on every get() call, so whether remote sources share one service depends on
 * how that provider is bound.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddHotelRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IAddHotelApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddHotelModule_ProvideDirectAddHotelRemoteDataSourceFactory implements Factory<AddHotelRemoteDataSource> {
  private final DirectAddHotelModule module;

  /**
   * Held as a Provider rather than a resolved service, so the lookup waits until get() runs.
   */
  private final Provider<IAddHotelApiService> planApiServiceProvider;

  public DirectAddHotelModule_ProvideDirectAddHotelRemoteDataSourceFactory(
      DirectAddHotelModule module, Provider<IAddHotelApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  @Override
  public AddHotelRemoteDataSource get() {
    return provideDirectAddHotelRemoteDataSource(module, planApiServiceProvider.get());
  }

  public static DirectAddHotelModule_ProvideDirectAddHotelRemoteDataSourceFactory create(
      DirectAddHotelModule module, Provider<IAddHotelApiService> planApiServiceProvider) {
    return new DirectAddHotelModule_ProvideDirectAddHotelRemoteDataSourceFactory(module, planApiServiceProvider);
  }

  /**
   * Can be called directly when the caller already has a service in hand. A null from the module
   * throws NullPointerException.
   */
  public static AddHotelRemoteDataSource provideDirectAddHotelRemoteDataSource(
      DirectAddHotelModule instance, IAddHotelApiService directApiService) {
    return Preconditions.checkNotNull(instance.provideDirectAddHotelRemoteDataSource(directApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
