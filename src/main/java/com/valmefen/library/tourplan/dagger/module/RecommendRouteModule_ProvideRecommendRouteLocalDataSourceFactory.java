/*
 * Supplies RecommendRouteLocalDataSource by calling
 * RecommendRouteModule.provideRecommendRouteLocalDataSource with no arguments, so only the module
 * is held. The module is stored unchecked; a null module fails only when get() calls through it.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.RecommendRouteLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendRouteModule_ProvideRecommendRouteLocalDataSourceFactory implements Factory<RecommendRouteLocalDataSource> {
  private final RecommendRouteModule module;

  public RecommendRouteModule_ProvideRecommendRouteLocalDataSourceFactory(
      RecommendRouteModule module) {
    this.module = module;
  }

  @Override
  public RecommendRouteLocalDataSource get() {
    return provideRecommendRouteLocalDataSource(module);
  }

  public static RecommendRouteModule_ProvideRecommendRouteLocalDataSourceFactory create(
      RecommendRouteModule module) {
    return new RecommendRouteModule_ProvideRecommendRouteLocalDataSourceFactory(module);
  }

  public static RecommendRouteLocalDataSource provideRecommendRouteLocalDataSource(
      RecommendRouteModule instance) {
    // Null results throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRecommendRouteLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
