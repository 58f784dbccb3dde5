/*
 * Supplies a RecommendRouteViewModelFactory that RecommendRouteModule builds from a
 * RecommendRouteRepository. get() takes the repository from recommendRouteRepositoryProvider and
 * passes it to the static provideRecommendRouteViewModelFactory, which calls the module and
 * rejects null. The repository type matches what
 * RecommendRouteModule_ProvideRecommendRouteRepositoryFactory yields. The result is the input
 * RecommendRouteModule_ProvideRecommendRouteViewModelFactory expects, so the three can be chained.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.RecommendRouteRepository;
import com.valmefen.library.tourplan.ui.viewmodel.RecommendRouteViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendRouteModule_ProvideRecommendRouteViewModelFactoryFactory implements Factory<RecommendRouteViewModelFactory> {
  private final RecommendRouteModule module;

  private final Provider<RecommendRouteRepository> recommendRouteRepositoryProvider;

  public RecommendRouteModule_ProvideRecommendRouteViewModelFactoryFactory(
      RecommendRouteModule module,
      Provider<RecommendRouteRepository> recommendRouteRepositoryProvider) {
    this.module = module;
    this.recommendRouteRepositoryProvider = recommendRouteRepositoryProvider;
  }

  public static RecommendRouteModule_ProvideRecommendRouteViewModelFactoryFactory create(
      RecommendRouteModule module,
      Provider<RecommendRouteRepository> recommendRouteRepositoryProvider) {
    return new RecommendRouteModule_ProvideRecommendRouteViewModelFactoryFactory(module, recommendRouteRepositoryProvider);
  }

  public static RecommendRouteViewModelFactory provideRecommendRouteViewModelFactory(
      RecommendRouteModule module, RecommendRouteRepository recommendRouteRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideRecommendRouteViewModelFactory(recommendRouteRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecommendRouteViewModelFactory get() {
    // The repository is fetched on every call, and nothing is kept between calls.
    return provideRecommendRouteViewModelFactory(module, recommendRouteRepositoryProvider.get());
  }
}
