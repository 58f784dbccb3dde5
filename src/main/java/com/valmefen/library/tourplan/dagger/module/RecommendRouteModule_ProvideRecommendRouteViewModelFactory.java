/*
 * Supplies a RecommendRouteViewModel by handing a RecommendRouteViewModelFactory to
 * RecommendRouteModule.provideRecommendRouteViewModel. get() first obtains the factory from
 * factoryProvider and then delegates to the static method, which refuses a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.RecommendRouteViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.RecommendRouteViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendRouteModule_ProvideRecommendRouteViewModelFactory implements Factory<RecommendRouteViewModel> {
  private final RecommendRouteModule module;

  private final Provider<RecommendRouteViewModelFactory> factoryProvider;

  public RecommendRouteModule_ProvideRecommendRouteViewModelFactory(RecommendRouteModule module,
      Provider<RecommendRouteViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static RecommendRouteModule_ProvideRecommendRouteViewModelFactory create(
      RecommendRouteModule module,
      Provider<RecommendRouteViewModelFactory> factoryProvider) {
    return new RecommendRouteModule_ProvideRecommendRouteViewModelFactory(module, factoryProvider);
  }

  public static RecommendRouteViewModel provideRecommendRouteViewModel(
      RecommendRouteModule module, RecommendRouteViewModelFactory factory) {
    // A null from the module throws NullPointerException carrying this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideRecommendRouteViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecommendRouteViewModel get() {
    // Nothing is stored between calls: every get() asks factoryProvider again and calls the module
    // again.
    return provideRecommendRouteViewModel(module, factoryProvider.get());
  }
}
