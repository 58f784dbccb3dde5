/*
 * Supplies a HotelInfoViewModel by first getting a HotelInfoViewModelFactory from its provider and
 * then passing it to the module's provideHotelInfoViewModel method. No instance is held here, so
 * each get call asks the provider and the module again.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.HotelInfoViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.HotelInfoViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelInfoModule_ProvideHotelInfoViewModelFactory implements Factory<HotelInfoViewModel> {
  private final HotelInfoModule module;

  private final Provider<HotelInfoViewModelFactory> factoryProvider;

  public HotelInfoModule_ProvideHotelInfoViewModelFactory(HotelInfoModule module, Provider<HotelInfoViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static HotelInfoModule_ProvideHotelInfoViewModelFactory create(HotelInfoModule module,
      Provider<HotelInfoViewModelFactory> factoryProvider) {
    return new HotelInfoModule_ProvideHotelInfoViewModelFactory(module, factoryProvider);
  }

  public static HotelInfoViewModel provideHotelInfoViewModel(HotelInfoModule instance,
      HotelInfoViewModelFactory factory) {
    // If the module returns a null view model, checkNotNull throws NullPointerException with this
    // message instead of returning.
    return Preconditions.checkNotNull(instance.provideHotelInfoViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HotelInfoViewModel get() {
    // The factory is resolved on each call, not at construction.
    return provideHotelInfoViewModel(module, factoryProvider.get());
  }
}
