/*
 * Produces the view model for adding traffic directly. get() pulls a traffic view-model factory
 * from its provider, and the module turns that factory into the view model. The returned view
 * model type differs from the factory's type name, so the module decides which view model is
 * built.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.AddTrafficViewModelFactory;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddTrafficModule_ProvideViewModelFactory implements Factory<DirectAddTrafficViewModel> {
  private final AddTrafficModule module;

  private final Provider<AddTrafficViewModelFactory> factoryProvider;

  public AddTrafficModule_ProvideViewModelFactory(AddTrafficModule module,
      Provider<AddTrafficViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DirectAddTrafficViewModel get() {
    // A factory is fetched and the module is called on each get(); nothing is cached here.
    return provideViewModel(module, factoryProvider.get());
  }

  public static AddTrafficModule_ProvideViewModelFactory create(AddTrafficModule module,
      Provider<AddTrafficViewModelFactory> factoryProvider) {
    return new AddTrafficModule_ProvideViewModelFactory(module, factoryProvider);
  }

  public static DirectAddTrafficViewModel provideViewModel(AddTrafficModule instance,
      AddTrafficViewModelFactory factory) {
    // Throws a NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
