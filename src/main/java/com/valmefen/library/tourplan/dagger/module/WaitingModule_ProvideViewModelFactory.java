/*
 * Supplies a WaitingViewModel, the last step of the waiting chain, by passing a
 * WaitingViewModelFactory from its provider to WaitingModule.provideViewModel. A caller that
 * already holds a factory can skip this object and call the static provideViewModel.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.WaitingViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.WaitingViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitingModule_ProvideViewModelFactory implements Factory<WaitingViewModel> {
  private final WaitingModule module;

  private final Provider<WaitingViewModelFactory> factoryProvider;

  public WaitingModule_ProvideViewModelFactory(WaitingModule module,
      Provider<WaitingViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WaitingViewModel get() {
    // On each get(), the view-model factory is requested from the provider before the module is
    // called.
    return provideViewModel(module, factoryProvider.get());
  }

  public static WaitingModule_ProvideViewModelFactory create(WaitingModule module,
      Provider<WaitingViewModelFactory> factoryProvider) {
    return new WaitingModule_ProvideViewModelFactory(module, factoryProvider);
  }

  public static WaitingViewModel provideViewModel(WaitingModule instance,
      WaitingViewModelFactory factory) {
    // A null view model from the module surfaces as a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideViewModel(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
