/*
 * Builds a TrafficInfoViewModelFactory from a TrafficInfoRepository. get() first resolves a
 * repository through its provider, then passes it to
 * TrafficInfoModule.provideSelectOptionViewModelFactory, and the null check makes a null return
 * throw at once.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.TrafficInfoRepository;
import com.valmefen.library.tourplan.ui.viewmodel.TrafficInfoViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrafficInfoModule_ProvideSelectOptionViewModelFactoryFactory
    implements Factory<TrafficInfoViewModelFactory> {
  private final TrafficInfoModule module;

  /**
   * The repository is resolved only when get() runs, not when this factory is built.
   */
  private final Provider<TrafficInfoRepository> trafficInfoRepositoryProvider;

  public TrafficInfoModule_ProvideSelectOptionViewModelFactoryFactory(
      TrafficInfoModule module,
      Provider<TrafficInfoRepository> trafficInfoRepositoryProvider) {
    this.module = module;
    this.trafficInfoRepositoryProvider = trafficInfoRepositoryProvider;
  }

  public static TrafficInfoModule_ProvideSelectOptionViewModelFactoryFactory create(
      TrafficInfoModule module,
      Provider<TrafficInfoRepository> trafficInfoRepositoryProvider) {
    return new TrafficInfoModule_ProvideSelectOptionViewModelFactoryFactory(
        module, trafficInfoRepositoryProvider);
  }

  /**
   * This static variant is for callers that already hold a repository. A null factory from the
   * module throws a NullPointerException with the message below.
   */
  public static TrafficInfoViewModelFactory provideSelectOptionViewModelFactory(
      TrafficInfoModule module,
      TrafficInfoRepository trafficInfoRepository) {
    return Preconditions.checkNotNull(
        module.provideSelectOptionViewModelFactory(trafficInfoRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrafficInfoViewModelFactory get() {
    // A repository is requested on every call. Whether it is the same object each time depends on
    // how its provider is scoped.
    return provideSelectOptionViewModelFactory(module, trafficInfoRepositoryProvider.get());
  }
}
