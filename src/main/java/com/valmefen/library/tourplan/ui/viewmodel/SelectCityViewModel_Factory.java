/*
 * Supplies SelectCityViewModel objects backed by a PlanDestRepository, which get obtains from the
 * injected provider and passes to newInstance.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.destination.PlanDestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCityViewModel_Factory implements Factory<SelectCityViewModel> {
  private final Provider<PlanDestRepository> repositoryProvider;

  public SelectCityViewModel_Factory(Provider<PlanDestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectCityViewModel get() {
    // Each call returns a newly built view model because newInstance always uses the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static SelectCityViewModel_Factory create(
      Provider<PlanDestRepository> repositoryProvider) {
    return new SelectCityViewModel_Factory(repositoryProvider);
  }

  public static SelectCityViewModel newInstance(PlanDestRepository repository) {
    return new SelectCityViewModel(repository);
  }
}
