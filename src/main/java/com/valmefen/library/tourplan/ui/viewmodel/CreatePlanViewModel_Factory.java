/*
 * Builds CreatePlanViewModel objects for Dagger by resolving a CreatePlanRepository from the
 * stored provider on each get and wrapping it in a new view model.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.plan.CreatePlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePlanViewModel_Factory implements Factory<CreatePlanViewModel> {
  private final Provider<CreatePlanRepository> repositoryProvider;

  public CreatePlanViewModel_Factory(Provider<CreatePlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreatePlanViewModel get() {
    // The factory holds only the provider, never a view model, so every get returns a distinct
    // instance.
    return newInstance(repositoryProvider.get());
  }

  public static CreatePlanViewModel_Factory create(
      Provider<CreatePlanRepository> repositoryProvider) {
    return new CreatePlanViewModel_Factory(repositoryProvider);
  }

  public static CreatePlanViewModel newInstance(CreatePlanRepository repository) {
    return new CreatePlanViewModel(repository);
  }
}
