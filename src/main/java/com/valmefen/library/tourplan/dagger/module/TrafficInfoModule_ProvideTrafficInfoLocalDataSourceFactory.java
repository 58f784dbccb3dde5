/*
 * Supplies a TrafficInfoLocalDataSource by calling
 * TrafficInfoModule.provideTrafficInfoLocalDataSource(), which has no dependencies. It fails with
 * a NullPointerException if that call returns null.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.TrafficInfoLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrafficInfoModule_ProvideTrafficInfoLocalDataSourceFactory
    implements Factory<TrafficInfoLocalDataSource> {
  private final TrafficInfoModule module;

  public TrafficInfoModule_ProvideTrafficInfoLocalDataSourceFactory(TrafficInfoModule module) {
    this.module = module;
  }

  public static TrafficInfoModule_ProvideTrafficInfoLocalDataSourceFactory create(
      TrafficInfoModule module) {
    return new TrafficInfoModule_ProvideTrafficInfoLocalDataSourceFactory(module);
  }

  /**
   * This static form takes the module directly. The text given to checkNotNull is the exception
   * message when the module produces null.
   */
  public static TrafficInfoLocalDataSource provideTrafficInfoLocalDataSource(
      TrafficInfoModule module) {
    return Preconditions.checkNotNull(
        module.provideTrafficInfoLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrafficInfoLocalDataSource get() {
    // No value is kept between calls, so the module method runs on every get().
    return provideTrafficInfoLocalDataSource(module);
  }
}
