/*
 * Produces the air information view model. get() pulls an air view-model factory from its
 * provider, and the module turns that factory into the view model. The result is checked for null
 * before it is returned.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.AirInfoViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.AirInfoViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirInfoModule_ProvideAirInfoViewModelFactory implements Factory<AirInfoViewModel> {
  private final AirInfoModule module;

  private final Provider<AirInfoViewModelFactory> factoryProvider;

  public AirInfoModule_ProvideAirInfoViewModelFactory(AirInfoModule module,
      Provider<AirInfoViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AirInfoViewModel get() {
    // A factory is fetched and the module is called on every get(); nothing is cached here, so
    // repeated calls may yield separate view models.
    return provideAirInfoViewModel(module, factoryProvider.get());
  }

  public static AirInfoModule_ProvideAirInfoViewModelFactory create(AirInfoModule module,
      Provider<AirInfoViewModelFactory> factoryProvider) {
    return new AirInfoModule_ProvideAirInfoViewModelFactory(module, factoryProvider);
  }

  public static AirInfoViewModel provideAirInfoViewModel(AirInfoModule instance,
      AirInfoViewModelFactory factory) {
    // Throws a NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideAirInfoViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
