/*
 * Supplies a PoiInfoViewModel by getting a PoiInfoViewModelFactory from its provider and passing
 * it to the module method provideHotelInfoViewModel. Creation stores only the module and provider;
 * the factory is requested and the module invoked on every get().
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.PoiInfoViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.PoiInfoViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiInfoModule_ProvideHotelInfoViewModelFactory implements Factory<PoiInfoViewModel> {
  private final PoiInfoModule module;

  private final Provider<PoiInfoViewModelFactory> factoryProvider;

  public PoiInfoModule_ProvideHotelInfoViewModelFactory(PoiInfoModule module,
      Provider<PoiInfoViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PoiInfoViewModel get() {
    return provideHotelInfoViewModel(module, factoryProvider.get());
  }

  public static PoiInfoModule_ProvideHotelInfoViewModelFactory create(PoiInfoModule module,
      Provider<PoiInfoViewModelFactory> factoryProvider) {
    return new PoiInfoModule_ProvideHotelInfoViewModelFactory(module, factoryProvider);
  }

  public static PoiInfoViewModel provideHotelInfoViewModel(PoiInfoModule instance,
      PoiInfoViewModelFactory factory) {
    // A null from the module ends in NullPointerException with this message, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(instance.provideHotelInfoViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
