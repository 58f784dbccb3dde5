/*
 * Produces RecommendRouteViewModel objects, each wired to a RecommendRouteRepository that is
 * resolved from the stored provider only when get runs, then handed to the constructor through
 * newInstance.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.plan.RecommendRouteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendRouteViewModel_Factory implements Factory<RecommendRouteViewModel> {
  private final Provider<RecommendRouteRepository> recommendRouteRepositoryProvider;

  public RecommendRouteViewModel_Factory(
      Provider<RecommendRouteRepository> recommendRouteRepositoryProvider) {
    this.recommendRouteRepositoryProvider = recommendRouteRepositoryProvider;
  }

  @Override
  public RecommendRouteViewModel get() {
    // Every call constructs a separate view model, while the repository instance depends on the
    // provider's scope.
    return newInstance(recommendRouteRepositoryProvider.get());
  }

  public static RecommendRouteViewModel_Factory create(
      Provider<RecommendRouteRepository> recommendRouteRepositoryProvider) {
    return new RecommendRouteViewModel_Factory(recommendRouteRepositoryProvider);
  }

  /**
   * Skips the provider and takes a resolved repository, so callers that already hold one can build
   * the view model without a factory.
   */
  public static RecommendRouteViewModel newInstance(
      RecommendRouteRepository recommendRouteRepository) {
    return new RecommendRouteViewModel(recommendRouteRepository);
  }
}
