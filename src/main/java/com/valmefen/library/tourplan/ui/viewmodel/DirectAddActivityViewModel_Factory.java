/*
 * Supplies DirectAddActivityViewModel objects for Dagger. It stores a provider of
 * AddActivityRepository and, on each get call, resolves a repository from it and constructs a new
 * view model around that repository.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.schedule.AddActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAddActivityViewModel_Factory implements Factory<DirectAddActivityViewModel> {
  private final Provider<AddActivityRepository> repositoryProvider;

  public DirectAddActivityViewModel_Factory(
      Provider<AddActivityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DirectAddActivityViewModel get() {
    // The repository is requested from the provider at this point, once for each view model built,
    // rather than when the factory is constructed.
    return newInstance(repositoryProvider.get());
  }

  public static DirectAddActivityViewModel_Factory create(
      Provider<AddActivityRepository> repositoryProvider) {
    return new DirectAddActivityViewModel_Factory(repositoryProvider);
  }

  public static DirectAddActivityViewModel newInstance(AddActivityRepository repository) {
    return new DirectAddActivityViewModel(repository);
  }
}
