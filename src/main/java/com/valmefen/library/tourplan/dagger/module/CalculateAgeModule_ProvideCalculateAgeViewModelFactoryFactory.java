/*
 * Produces the CalculateAgeViewModelFactory by feeding a CalculateAgeRepository from its provider
 * into CalculateAgeModule.provideCalculateAgeViewModelFactory. It sits between the repository
 * factory and the view model factory in this package. Its output is what
 * CalculateAgeModule_ProvideCalculateAgeViewModelFactory later hands to the module.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.common.CalculateAgeRepository;
import com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalculateAgeModule_ProvideCalculateAgeViewModelFactoryFactory implements Factory<CalculateAgeViewModelFactory> {
  private final CalculateAgeModule module;

  /**
   * Despite its field name, it supplies the CalculateAgeRepository type, and get() queries it once
   * per call.
   */
  private final Provider<CalculateAgeRepository> addTourResRepositoryProvider;

  public CalculateAgeModule_ProvideCalculateAgeViewModelFactoryFactory(CalculateAgeModule module,
      Provider<CalculateAgeRepository> addTourResRepositoryProvider) {
    this.module = module;
    this.addTourResRepositoryProvider = addTourResRepositoryProvider;
  }

  @Override
  public CalculateAgeViewModelFactory get() {
    // The repository is resolved before the module method runs. A failure while building the
    // repository, or either of its data sources, surfaces from this call.
    return provideCalculateAgeViewModelFactory(module, addTourResRepositoryProvider.get());
  }

  public static CalculateAgeModule_ProvideCalculateAgeViewModelFactoryFactory create(
      CalculateAgeModule module, Provider<CalculateAgeRepository> addTourResRepositoryProvider) {
    return new CalculateAgeModule_ProvideCalculateAgeViewModelFactoryFactory(module, addTourResRepositoryProvider);
  }

  public static CalculateAgeViewModelFactory provideCalculateAgeViewModelFactory(
      CalculateAgeModule instance, CalculateAgeRepository addTourResRepository) {
    // A null factory from the module raises NullPointerException, so the view model step never
    // receives null.
    return Preconditions.checkNotNull(instance.provideCalculateAgeViewModelFactory(addTourResRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
