/*
 * Builds the AirPortSearchViewModelFactory that the view model factory in this package consumes.
 * It takes an AddAirRepository from its provider and passes it to
 * AirPlaneSearchModule.provideSearchKeywordViewModelFactory. get() resolves the repository first,
 * and the static method then calls the module and checks the result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddAirRepository;
import com.valmefen.library.tourplan.ui.viewmodel.AirPortSearchViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirPlaneSearchModule_ProvideSearchKeywordViewModelFactoryFactory implements Factory<AirPortSearchViewModelFactory> {
  private final AirPlaneSearchModule module;

  private final Provider<AddAirRepository> repositoryProvider;

  public AirPlaneSearchModule_ProvideSearchKeywordViewModelFactoryFactory(
      AirPlaneSearchModule module, Provider<AddAirRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AirPortSearchViewModelFactory get() {
    // The repository is resolved before the module method runs. If the repository provider throws,
    // the module is never called.
    return provideSearchKeywordViewModelFactory(module, repositoryProvider.get());
  }

  /**
   * Returns a new instance on each call and keeps no cache, so repeated calls with the same
   * arguments give distinct factories.
   */
  public static AirPlaneSearchModule_ProvideSearchKeywordViewModelFactoryFactory create(
      AirPlaneSearchModule module, Provider<AddAirRepository> repositoryProvider) {
    return new AirPlaneSearchModule_ProvideSearchKeywordViewModelFactoryFactory(module, repositoryProvider);
  }

  public static AirPortSearchViewModelFactory provideSearchKeywordViewModelFactory(
      AirPlaneSearchModule instance, AddAirRepository repository) {
    // A null from the module becomes a NullPointerException here instead of a null factory
    // reaching the view model step.
    return Preconditions.checkNotNull(instance.provideSearchKeywordViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
