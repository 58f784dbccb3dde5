/*
 * Supplies an AddAirViewModel by obtaining an AddAirViewModelFactory from its provider and handing
 * it to AddAirModule.provideAddAirViewModel, rejecting a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.AddAirViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.AddAirViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAirModule_ProvideAddAirViewModelFactory implements Factory<AddAirViewModel> {
  private final AddAirModule module;

  private final Provider<AddAirViewModelFactory> factoryProvider;

  public AddAirModule_ProvideAddAirViewModelFactory(AddAirModule module,
      Provider<AddAirViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddAirViewModel get() {
    // The factory is requested from its provider on each call, so whether view models share a
    // factory across calls depends on how that provider is scoped, not on this class.
    return provideAddAirViewModel(module, factoryProvider.get());
  }

  public static AddAirModule_ProvideAddAirViewModelFactory create(AddAirModule module,
      Provider<AddAirViewModelFactory> factoryProvider) {
    return new AddAirModule_ProvideAddAirViewModelFactory(module, factoryProvider);
  }

  public static AddAirViewModel provideAddAirViewModel(AddAirModule instance,
      AddAirViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddAirViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
