/*
 * Supplies HotelInfoRemoteDataSource to the Dagger graph. It calls
 * HotelInfoModule.provideHotelInfoRemoteDataSource with an IAddHotelApiService taken from a
 * Provider at get time, and it rejects a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.HotelInfoRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IAddHotelApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelInfoModule_ProvideHotelInfoRemoteDataSourceFactory implements Factory<HotelInfoRemoteDataSource> {
  private final HotelInfoModule module;

  /**
   * Holds an IAddHotelApiService Provider despite its name; it is resolved only inside get.
   */
  private final Provider<IAddHotelApiService> planApiServiceProvider;

  public HotelInfoModule_ProvideHotelInfoRemoteDataSourceFactory(HotelInfoModule module,
      Provider<IAddHotelApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  @Override
  public HotelInfoRemoteDataSource get() {
    // The service is requested anew on every call and the data source is not cached, so each call
    // goes back through the module.
    return provideHotelInfoRemoteDataSource(module, planApiServiceProvider.get());
  }

  public static HotelInfoModule_ProvideHotelInfoRemoteDataSourceFactory create(HotelInfoModule module,
      Provider<IAddHotelApiService> planApiServiceProvider) {
    // Works the same as the constructor: it stores the module and the service Provider without
    // resolving either.
    return new HotelInfoModule_ProvideHotelInfoRemoteDataSourceFactory(module, planApiServiceProvider);
  }

  public static HotelInfoRemoteDataSource provideHotelInfoRemoteDataSource(HotelInfoModule instance,
      IAddHotelApiService planApiService) {
    // If the module method returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHotelInfoRemoteDataSource(planApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
