/*
 * Supplies a SelectCityViewModel by passing a SelectDestViewModelFactory from its provider to the
 * module's provideViewModel method. The input factory is named for destinations while the result
 * is a city view model, and this class only relays between the two.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SelectDestViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanDestModule_ProvideViewModelFactory implements Factory<SelectCityViewModel> {
  private final PlanDestModule module;

  private final Provider<SelectDestViewModelFactory> factoryProvider;

  public PlanDestModule_ProvideViewModelFactory(PlanDestModule module,
      Provider<SelectDestViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static PlanDestModule_ProvideViewModelFactory create(PlanDestModule module,
      Provider<SelectDestViewModelFactory> factoryProvider) {
    return new PlanDestModule_ProvideViewModelFactory(module, factoryProvider);
  }

  public static SelectCityViewModel provideViewModel(PlanDestModule instance,
      SelectDestViewModelFactory factory) {
    // If the module returns a null view model, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SelectCityViewModel get() {
    // The factory is resolved on each call.
    return provideViewModel(module, factoryProvider.get());
  }
}
