/*
 * Supplies PoiInfoLocalDataSource by calling PoiInfoModule.providePoiInfoLocalDataSource with no
 * inputs; its type is the local half of what PoiInfoModule_ProvidePoiInfoRepositoryFactory
 * combines.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.PoiInfoLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoiInfoModule_ProvidePoiInfoLocalDataSourceFactory implements Factory<PoiInfoLocalDataSource> {
  private final PoiInfoModule module;

  public PoiInfoModule_ProvidePoiInfoLocalDataSourceFactory(PoiInfoModule module) {
    this.module = module;
  }

  @Override
  public PoiInfoLocalDataSource get() {
    return providePoiInfoLocalDataSource(module);
  }

  public static PoiInfoModule_ProvidePoiInfoLocalDataSourceFactory create(PoiInfoModule module) {
    return new PoiInfoModule_ProvidePoiInfoLocalDataSourceFactory(module);
  }

  public static PoiInfoLocalDataSource providePoiInfoLocalDataSource(PoiInfoModule instance) {
    // Null results become a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePoiInfoLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
