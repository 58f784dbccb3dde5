/*
 * Supplies a CalculateAgeViewModel by taking a CalculateAgeViewModelFactory from its provider and
 * passing it to CalculateAgeModule.provideCalculateAgeViewModel. This is the end of the
 * age-calculation chain, whose factory input is built from the repository in this package. The
 * static method performs the module call and checks for null.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalculateAgeModule_ProvideCalculateAgeViewModelFactory implements Factory<CalculateAgeViewModel> {
  private final CalculateAgeModule module;

  /**
   * Queried on every get(), so the number of view model factories in play follows the provider's
   * reuse policy.
   */
  private final Provider<CalculateAgeViewModelFactory> factoryProvider;

  public CalculateAgeModule_ProvideCalculateAgeViewModelFactory(CalculateAgeModule module,
      Provider<CalculateAgeViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CalculateAgeViewModel get() {
    // Delegates to the static method, so code holding only a module and a factory can get the same
    // checked result without a provider.
    return provideCalculateAgeViewModel(module, factoryProvider.get());
  }

  public static CalculateAgeModule_ProvideCalculateAgeViewModelFactory create(
      CalculateAgeModule module, Provider<CalculateAgeViewModelFactory> factoryProvider) {
    return new CalculateAgeModule_ProvideCalculateAgeViewModelFactory(module, factoryProvider);
  }

  public static CalculateAgeViewModel provideCalculateAgeViewModel(CalculateAgeModule instance,
      CalculateAgeViewModelFactory factory) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCalculateAgeViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
