/*
 * Supplies an AddActivityViewModel by passing an AddActivityViewModelFactory from the injected
 * provider to AddActivityModule.provideViewModel. The factory type matches what
 * AddActivityModule_ProvideViewModelFactoryFactory produces. Each get() fetches the factory and
 * calls the module again, and a null view model is rejected with NullPointerException.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddActivityModule_ProvideViewModelFactory implements Factory<AddActivityViewModel> {
  private final AddActivityModule module;

  private final Provider<AddActivityViewModelFactory> factoryProvider;

  public AddActivityModule_ProvideViewModelFactory(AddActivityModule module,
      Provider<AddActivityViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddActivityViewModel get() {
    return provideViewModel(module, factoryProvider.get());
  }

  public static AddActivityModule_ProvideViewModelFactory create(AddActivityModule module,
      Provider<AddActivityViewModelFactory> factoryProvider) {
    return new AddActivityModule_ProvideViewModelFactory(module, factoryProvider);
  }

  public static AddActivityViewModel provideViewModel(AddActivityModule instance,
      AddActivityViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
