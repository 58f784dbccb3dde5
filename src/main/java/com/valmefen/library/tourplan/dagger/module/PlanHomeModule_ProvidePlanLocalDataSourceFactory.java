/*
 * Supplies PlanLocalDataSource by calling PlanHomeModule.providePlanLocalDataSource with no
 * arguments; the result is one of the two inputs that PlanHomeModule_ProvidePlanRepositoryFactory
 * combines.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.PlanLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanHomeModule_ProvidePlanLocalDataSourceFactory implements Factory<PlanLocalDataSource> {
  private final PlanHomeModule module;

  public PlanHomeModule_ProvidePlanLocalDataSourceFactory(PlanHomeModule module) {
    this.module = module;
  }

  @Override
  public PlanLocalDataSource get() {
    return providePlanLocalDataSource(module);
  }

  public static PlanHomeModule_ProvidePlanLocalDataSourceFactory create(PlanHomeModule module) {
    return new PlanHomeModule_ProvidePlanLocalDataSourceFactory(module);
  }

  public static PlanLocalDataSource providePlanLocalDataSource(PlanHomeModule instance) {
    // Null results throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePlanLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
