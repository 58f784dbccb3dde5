/*
 * Supplies a CreatePlanViewModel by taking a CreatePlanViewModelFactory from its provider and
 * passing it to CreatePlanModule.provideViewModel. It closes the plan chain that starts with the
 * API service and data sources. The static method does the checked module call.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePlanModule_ProvideViewModelFactory implements Factory<CreatePlanViewModel> {
  private final CreatePlanModule module;

  /**
   * Queried on every get(), so how many view model factories exist follows the provider's own
   * reuse.
   */
  private final Provider<CreatePlanViewModelFactory> factoryProvider;

  public CreatePlanModule_ProvideViewModelFactory(CreatePlanModule module,
      Provider<CreatePlanViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CreatePlanViewModel get() {
    // Resolves the factory before calling the module. An error in building the repository beneath
    // it surfaces from this call.
    return provideViewModel(module, factoryProvider.get());
  }

  public static CreatePlanModule_ProvideViewModelFactory create(CreatePlanModule module,
      Provider<CreatePlanViewModelFactory> factoryProvider) {
    return new CreatePlanModule_ProvideViewModelFactory(module, factoryProvider);
  }

  public static CreatePlanViewModel provideViewModel(CreatePlanModule instance,
      CreatePlanViewModelFactory factory) {
    // A null view model from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
