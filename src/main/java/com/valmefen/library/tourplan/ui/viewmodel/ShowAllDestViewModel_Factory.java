/*
 * Produces ShowAllDestViewModel objects by taking a ShowAllDestRepository from the held provider
 * whenever get runs and handing it to the constructor through newInstance.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.destination.ShowAllDestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowAllDestViewModel_Factory implements Factory<ShowAllDestViewModel> {
  private final Provider<ShowAllDestRepository> repositoryProvider;

  public ShowAllDestViewModel_Factory(Provider<ShowAllDestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShowAllDestViewModel get() {
    // A distinct view model results from every call, since the constructor always runs.
    return newInstance(repositoryProvider.get());
  }

  public static ShowAllDestViewModel_Factory create(
      Provider<ShowAllDestRepository> repositoryProvider) {
    return new ShowAllDestViewModel_Factory(repositoryProvider);
  }

  public static ShowAllDestViewModel newInstance(ShowAllDestRepository repository) {
    return new ShowAllDestViewModel(repository);
  }
}
