/*
 * Returns a DirectAddAirViewModel in two steps: get() first obtains a DirectAddAirViewModelFactory
 * from its Provider, then asks the module's provideDirectAddAirViewModel to build the view model
 * from it. A null result is rejected before it can reach the caller.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.DirectAddAirViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddAirViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddAirModule_ProvideDirectAddAirViewModelFactory implements Factory<DirectAddAirViewModel> {
  private final DirectAddAirModule module;

  private final Provider<DirectAddAirViewModelFactory> factoryProvider;

  public DirectAddAirModule_ProvideDirectAddAirViewModelFactory(DirectAddAirModule module,
      Provider<DirectAddAirViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DirectAddAirViewModel get() {
    // The factory is requested anew on each call, so this class caches neither the factory nor the
    // view model.
    return provideDirectAddAirViewModel(module, factoryProvider.get());
  }

  public static DirectAddAirModule_ProvideDirectAddAirViewModelFactory create(
      DirectAddAirModule module, Provider<DirectAddAirViewModelFactory> factoryProvider) {
    return new DirectAddAirModule_ProvideDirectAddAirViewModelFactory(module, factoryProvider);
  }

  public static DirectAddAirViewModel provideDirectAddAirViewModel(DirectAddAirModule instance,
      DirectAddAirViewModelFactory factory) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDirectAddAirViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
