/*
 * Gets the local data source for air information straight from the module. It needs no
 * dependencies and rejects a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.AirInfoLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AirInfoModule_ProvideAirInfoLocalDataSourceFactory implements Factory<AirInfoLocalDataSource> {
  private final AirInfoModule module;

  public AirInfoModule_ProvideAirInfoLocalDataSourceFactory(AirInfoModule module) {
    this.module = module;
  }

  @Override
  public AirInfoLocalDataSource get() {
    // The module is called on each get(); this class caches nothing.
    return provideAirInfoLocalDataSource(module);
  }

  public static AirInfoModule_ProvideAirInfoLocalDataSourceFactory create(AirInfoModule module) {
    return new AirInfoModule_ProvideAirInfoLocalDataSourceFactory(module);
  }

  public static AirInfoLocalDataSource provideAirInfoLocalDataSource(AirInfoModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAirInfoLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
