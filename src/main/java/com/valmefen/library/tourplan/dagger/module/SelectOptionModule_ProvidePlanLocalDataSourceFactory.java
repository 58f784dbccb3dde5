/*
 * Supplies a PlanLocalDataSource directly from SelectOptionModule with no other inputs. get() and
 * the static providePlanLocalDataSource do the same work.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.PlanLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectOptionModule_ProvidePlanLocalDataSourceFactory implements Factory<PlanLocalDataSource> {
  private final SelectOptionModule module;

  public SelectOptionModule_ProvidePlanLocalDataSourceFactory(SelectOptionModule module) {
    this.module = module;
  }

  public static SelectOptionModule_ProvidePlanLocalDataSourceFactory create(
      SelectOptionModule module) {
    return new SelectOptionModule_ProvidePlanLocalDataSourceFactory(module);
  }

  public static PlanLocalDataSource providePlanLocalDataSource(SelectOptionModule module) {
    // A null return from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePlanLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlanLocalDataSource get() {
    // No caching: each call asks the module again.
    return providePlanLocalDataSource(module);
  }
}
