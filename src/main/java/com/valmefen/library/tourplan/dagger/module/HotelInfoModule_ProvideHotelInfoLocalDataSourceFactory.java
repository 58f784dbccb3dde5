/*
 * Supplies HotelInfoLocalDataSource from HotelInfoModule's no-argument
 * provideHotelInfoLocalDataSource. It has no other inputs and fails at once if the module yields
 * null.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.HotelInfoLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelInfoModule_ProvideHotelInfoLocalDataSourceFactory implements Factory<HotelInfoLocalDataSource> {
  private final HotelInfoModule module;

  public HotelInfoModule_ProvideHotelInfoLocalDataSourceFactory(HotelInfoModule module) {
    this.module = module;
  }

  @Override
  public HotelInfoLocalDataSource get() {
    // Delegates on each call, so whether callers share one instance depends on the module method
    // or an outer wrapper.
    return provideHotelInfoLocalDataSource(module);
  }

  public static HotelInfoModule_ProvideHotelInfoLocalDataSourceFactory create(HotelInfoModule module) {
    return new HotelInfoModule_ProvideHotelInfoLocalDataSourceFactory(module);
  }

  public static HotelInfoLocalDataSource provideHotelInfoLocalDataSource(HotelInfoModule instance) {
    // If the module returns null, this throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideHotelInfoLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
