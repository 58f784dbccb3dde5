/*
 * Produces DirectAddTrafficViewModel objects by resolving an AddTrafficRepository from the held
 * provider when get runs, then constructing the view model through newInstance.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.schedule.AddTrafficRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAddTrafficViewModel_Factory implements Factory<DirectAddTrafficViewModel> {
  private final Provider<AddTrafficRepository> repositoryProvider;

  public DirectAddTrafficViewModel_Factory(Provider<AddTrafficRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DirectAddTrafficViewModel get() {
    // Every call yields a distinct view model, because newInstance always runs the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static DirectAddTrafficViewModel_Factory create(
      Provider<AddTrafficRepository> repositoryProvider) {
    return new DirectAddTrafficViewModel_Factory(repositoryProvider);
  }

  /**
   * Needs an already resolved repository and touches no provider, so a caller can build the view
   * model directly.
   */
  public static DirectAddTrafficViewModel newInstance(AddTrafficRepository repository) {
    return new DirectAddTrafficViewModel(repository);
  }
}
