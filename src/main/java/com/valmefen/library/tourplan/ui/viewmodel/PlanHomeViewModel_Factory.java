/*
 * Supplies PlanHomeViewModel instances built around a PlanRepository, which get fetches from the
 * stored provider before delegating to newInstance.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.plan.PlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanHomeViewModel_Factory implements Factory<PlanHomeViewModel> {
  private final Provider<PlanRepository> repositoryProvider;

  public PlanHomeViewModel_Factory(Provider<PlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlanHomeViewModel get() {
    // Calling get twice yields two view models, because the constructor runs each time.
    return newInstance(repositoryProvider.get());
  }

  public static PlanHomeViewModel_Factory create(Provider<PlanRepository> repositoryProvider) {
    return new PlanHomeViewModel_Factory(repositoryProvider);
  }

  public static PlanHomeViewModel newInstance(PlanRepository repository) {
    return new PlanHomeViewModel(repository);
  }
}
