/*
 * Produces a DirectAddHotelViewModel by first getting a DirectAddHotelViewModelFactory from
 * factoryProvider and passing it to DirectAddHotelModule.provideDirectAddHotelViewModel. The
 * result is null-checked, and no instance is kept, so each get() asks both the provider and the
 * module again.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddHotelModule_ProvideDirectAddHotelViewModelFactory implements Factory<DirectAddHotelViewModel> {
  private final DirectAddHotelModule module;

  /**
   * Resolved on each get(), so the view model is built with whatever factory instance the provider
   * returns at that moment.
   */
  private final Provider<DirectAddHotelViewModelFactory> factoryProvider;

  public DirectAddHotelModule_ProvideDirectAddHotelViewModelFactory(DirectAddHotelModule module,
      Provider<DirectAddHotelViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DirectAddHotelViewModel get() {
    return provideDirectAddHotelViewModel(module, factoryProvider.get());
  }

  public static DirectAddHotelModule_ProvideDirectAddHotelViewModelFactory create(
      DirectAddHotelModule module, Provider<DirectAddHotelViewModelFactory> factoryProvider) {
    return new DirectAddHotelModule_ProvideDirectAddHotelViewModelFactory(module, factoryProvider);
  }

  /**
   * A null view model from the module throws NullPointerException with the message below.
   */
  public static DirectAddHotelViewModel provideDirectAddHotelViewModel(DirectAddHotelModule instance,
      DirectAddHotelViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideDirectAddHotelViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
