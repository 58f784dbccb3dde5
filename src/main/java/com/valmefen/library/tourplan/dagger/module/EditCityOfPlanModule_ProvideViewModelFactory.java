/*
 * Supplies EditCityOfPlanViewModel to the Dagger graph. It passes an
 * EditCityOfPlanViewModelFactory, taken from its Provider at get time, to
 * EditCityOfPlanModule.provideViewModel, and it fails on a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditCityOfPlanModule_ProvideViewModelFactory implements Factory<EditCityOfPlanViewModel> {
  private final EditCityOfPlanModule module;

  /**
   * Resolved only inside get, so the view-model factory and the repositories behind it are not
   * built with this object.
   */
  private final Provider<EditCityOfPlanViewModelFactory> factoryProvider;

  public EditCityOfPlanModule_ProvideViewModelFactory(EditCityOfPlanModule module,
      Provider<EditCityOfPlanViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditCityOfPlanViewModel get() {
    // Nothing is cached here: each call requests the view-model factory again and returns whatever
    // the module produces from it.
    return provideViewModel(module, factoryProvider.get());
  }

  public static EditCityOfPlanModule_ProvideViewModelFactory create(EditCityOfPlanModule module,
      Provider<EditCityOfPlanViewModelFactory> factoryProvider) {
    return new EditCityOfPlanModule_ProvideViewModelFactory(module, factoryProvider);
  }

  public static EditCityOfPlanViewModel provideViewModel(EditCityOfPlanModule instance,
      EditCityOfPlanViewModelFactory factory) {
    // If the module method returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
