/*
 * Supplies an AddHotelViewModel by taking an AddHotelViewModelFactory from its provider and
 * passing it to AddHotelModule.provideAddHotelViewModel, refusing a null view model.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddHotelModule_ProvideAddHotelViewModelFactory implements Factory<AddHotelViewModel> {
  private final AddHotelModule module;

  private final Provider<AddHotelViewModelFactory> factoryProvider;

  public AddHotelModule_ProvideAddHotelViewModelFactory(AddHotelModule module,
      Provider<AddHotelViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddHotelViewModel get() {
    // A factory is requested on every call; whether calls share one depends on the scoping of
    // factoryProvider, not on this class.
    return provideAddHotelViewModel(module, factoryProvider.get());
  }

  public static AddHotelModule_ProvideAddHotelViewModelFactory create(AddHotelModule module,
      Provider<AddHotelViewModelFactory> factoryProvider) {
    return new AddHotelModule_ProvideAddHotelViewModelFactory(module, factoryProvider);
  }

  public static AddHotelViewModel provideAddHotelViewModel(AddHotelModule instance,
      AddHotelViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAddHotelViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
