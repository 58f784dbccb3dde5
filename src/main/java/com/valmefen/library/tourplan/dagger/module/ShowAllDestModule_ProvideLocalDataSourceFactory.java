/*
 * Supplies a ShowAllDestLocalDataSource by calling ShowAllDestModule.provideLocalDataSource(),
 * which has no dependencies. It converts a null result into a NullPointerException.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.destination.ShowAllDestLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowAllDestModule_ProvideLocalDataSourceFactory
    implements Factory<ShowAllDestLocalDataSource> {
  private final ShowAllDestModule module;

  public ShowAllDestModule_ProvideLocalDataSourceFactory(ShowAllDestModule module) {
    this.module = module;
  }

  public static ShowAllDestModule_ProvideLocalDataSourceFactory create(ShowAllDestModule module) {
    return new ShowAllDestModule_ProvideLocalDataSourceFactory(module);
  }

  /**
   * This static form takes the module directly. The message below is what the exception carries
   * when the module returns null.
   */
  public static ShowAllDestLocalDataSource provideLocalDataSource(ShowAllDestModule module) {
    return Preconditions.checkNotNull(
        module.provideLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShowAllDestLocalDataSource get() {
    // No value is cached, so the module method runs on every get().
    return provideLocalDataSource(module);
  }
}
