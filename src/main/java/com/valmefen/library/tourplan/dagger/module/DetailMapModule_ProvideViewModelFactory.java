/*
 * Produces the DetailMapViewModel for injection. get takes a DetailMapViewModelFactory from its
 * provider and passes it to DetailMapModule.provideViewModel, which builds the view model from it.
 * A null result throws a NullPointerException. Nothing is stored, so each get asks the provider
 * and the module again.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailMapModule_ProvideViewModelFactory implements Factory<DetailMapViewModel> {
  private final DetailMapModule module;

  private final Provider<DetailMapViewModelFactory> factoryProvider;

  public DetailMapModule_ProvideViewModelFactory(DetailMapModule module,
      Provider<DetailMapViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static DetailMapModule_ProvideViewModelFactory create(DetailMapModule module,
      Provider<DetailMapViewModelFactory> factoryProvider) {
    return new DetailMapModule_ProvideViewModelFactory(module, factoryProvider);
  }

  public static DetailMapViewModel provideViewModel(DetailMapModule instance,
      DetailMapViewModelFactory factory) {
    // Only the view model returned by the module is null-checked; the factory argument is passed
    // on as given.
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DetailMapViewModel get() {
    return provideViewModel(module, factoryProvider.get());
  }
}
