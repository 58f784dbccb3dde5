/*
 * Produces the view model for adding points of interest. get() pulls a view-model factory from its
 * provider and passes it to the module, which returns the view model. The module's result is
 * checked for null before it is returned.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPoiModule_ProvideViewModelFactory implements Factory<AddPoiViewModel> {
  private final AddPoiModule module;

  private final Provider<AddPoiViewModelFactory> factoryProvider;

  public AddPoiModule_ProvideViewModelFactory(AddPoiModule module,
      Provider<AddPoiViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddPoiViewModel get() {
    // A factory is fetched and the module is called on every get(); nothing is cached here, so
    // repeated calls may give separate view models.
    return provideViewModel(module, factoryProvider.get());
  }

  public static AddPoiModule_ProvideViewModelFactory create(AddPoiModule module,
      Provider<AddPoiViewModelFactory> factoryProvider) {
    return new AddPoiModule_ProvideViewModelFactory(module, factoryProvider);
  }

  public static AddPoiViewModel provideViewModel(AddPoiModule instance,
      AddPoiViewModelFactory factory) {
    // Throws a NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
