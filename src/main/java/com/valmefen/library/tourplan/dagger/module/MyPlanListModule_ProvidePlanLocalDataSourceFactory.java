/*
 * Supplies a PlanLocalDataSource from the module's no-argument providePlanLocalDataSource method
 * and keeps only the module instance; the result has the type that the PlanRepository provider
 * takes as its local source.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.PlanLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPlanListModule_ProvidePlanLocalDataSourceFactory implements Factory<PlanLocalDataSource> {
  private final MyPlanListModule module;

  public MyPlanListModule_ProvidePlanLocalDataSourceFactory(MyPlanListModule module) {
    this.module = module;
  }

  public static MyPlanListModule_ProvidePlanLocalDataSourceFactory create(MyPlanListModule module) {
    return new MyPlanListModule_ProvidePlanLocalDataSourceFactory(module);
  }

  public static PlanLocalDataSource providePlanLocalDataSource(MyPlanListModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePlanLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlanLocalDataSource get() {
    // Nothing is cached here, so every call reaches the module.
    return providePlanLocalDataSource(module);
  }
}
