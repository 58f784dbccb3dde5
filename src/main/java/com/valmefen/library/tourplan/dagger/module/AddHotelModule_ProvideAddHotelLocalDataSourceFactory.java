/*
 * Supplies an AddHotelLocalDataSource straight from AddHotelModule, which needs no other inputs
 * for it, and turns a null return into an exception.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddHotelLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddHotelModule_ProvideAddHotelLocalDataSourceFactory implements Factory<AddHotelLocalDataSource> {
  private final AddHotelModule module;

  public AddHotelModule_ProvideAddHotelLocalDataSourceFactory(AddHotelModule module) {
    this.module = module;
  }

  @Override
  public AddHotelLocalDataSource get() {
    // Delegates to the static helper so get() and direct static callers share one null check;
    // nothing is cached between calls.
    return provideAddHotelLocalDataSource(module);
  }

  public static AddHotelModule_ProvideAddHotelLocalDataSourceFactory create(AddHotelModule module) {
    return new AddHotelModule_ProvideAddHotelLocalDataSourceFactory(module);
  }

  public static AddHotelLocalDataSource provideAddHotelLocalDataSource(AddHotelModule instance) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideAddHotelLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
