/*
 * Supplies a PlanDestLocalDataSource from the module's no-argument provideLocalDataSource method;
 * it holds only the module instance and caches nothing between calls.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.destination.PlanDestLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanDestModule_ProvideLocalDataSourceFactory implements Factory<PlanDestLocalDataSource> {
  private final PlanDestModule module;

  public PlanDestModule_ProvideLocalDataSourceFactory(PlanDestModule module) {
    this.module = module;
  }

  public static PlanDestModule_ProvideLocalDataSourceFactory create(PlanDestModule module) {
    return new PlanDestModule_ProvideLocalDataSourceFactory(module);
  }

  public static PlanDestLocalDataSource provideLocalDataSource(PlanDestModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlanDestLocalDataSource get() {
    // The result has the type that the PlanDestRepository provider takes as its local source.
    return provideLocalDataSource(module);
  }
}
