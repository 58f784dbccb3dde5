/*
 * Supplies a TrafficInfoViewModel by fetching a TrafficInfoViewModelFactory from its provider and
 * passing it to TrafficInfoModule.provideTrafficInfoViewModel. get() goes through the static
 * provideTrafficInfoViewModel, which a caller that already holds a factory can also call directly.
 * create is the static way to build this object.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.TrafficInfoViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.TrafficInfoViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrafficInfoModule_ProvideTrafficInfoViewModelFactory implements Factory<TrafficInfoViewModel> {
  private final TrafficInfoModule module;

  private final Provider<TrafficInfoViewModelFactory> factoryProvider;

  public TrafficInfoModule_ProvideTrafficInfoViewModelFactory(TrafficInfoModule module,
      Provider<TrafficInfoViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TrafficInfoViewModel get() {
    return provideTrafficInfoViewModel(module, factoryProvider.get());
  }

  public static TrafficInfoModule_ProvideTrafficInfoViewModelFactory create(TrafficInfoModule module,
      Provider<TrafficInfoViewModelFactory> factoryProvider) {
    return new TrafficInfoModule_ProvideTrafficInfoViewModelFactory(module, factoryProvider);
  }

  public static TrafficInfoViewModel provideTrafficInfoViewModel(TrafficInfoModule instance,
      TrafficInfoViewModelFactory factory) {
    // Rejects a null view model from the module with a NullPointerException instead of passing it
    // on.
    return Preconditions.checkNotNull(instance.provideTrafficInfoViewModel(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
