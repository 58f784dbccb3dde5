/*
 * Builds the hotel remote data source for injection. get takes an IHotelZzimApiService from its
 * provider and passes it to DetailMapModule.provideRemoteDataHotelSource. A null from the module
 * fails with a NullPointerException. Nothing is cached, so each get runs the provider and the
 * module method again.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.HotelZzimRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IHotelZzimApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailMapModule_ProvideRemoteDataHotelSourceFactory implements Factory<HotelZzimRemoteDataSource> {
  private final DetailMapModule module;

  /**
   * This provider is first asked for a service when get runs, so resolving it at construction time
   * is not needed.
   */
  private final Provider<IHotelZzimApiService> zzimApiServiceProvider;

  public DetailMapModule_ProvideRemoteDataHotelSourceFactory(DetailMapModule module,
      Provider<IHotelZzimApiService> zzimApiServiceProvider) {
    this.module = module;
    this.zzimApiServiceProvider = zzimApiServiceProvider;
  }

  public static DetailMapModule_ProvideRemoteDataHotelSourceFactory create(DetailMapModule module,
      Provider<IHotelZzimApiService> zzimApiServiceProvider) {
    return new DetailMapModule_ProvideRemoteDataHotelSourceFactory(module, zzimApiServiceProvider);
  }

  public static HotelZzimRemoteDataSource provideRemoteDataHotelSource(DetailMapModule instance,
      IHotelZzimApiService zzimApiService) {
    // The service argument is not null-checked here; only the module's result is.
    return Preconditions.checkNotNull(instance.provideRemoteDataHotelSource(zzimApiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HotelZzimRemoteDataSource get() {
    return provideRemoteDataHotelSource(module, zzimApiServiceProvider.get());
  }
}
