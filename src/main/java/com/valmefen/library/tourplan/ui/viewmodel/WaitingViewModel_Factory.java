/*
 * Supplies WaitingViewModel objects, each given a WaitingRepository that get resolves from the
 * injected provider before calling newInstance.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.loading.WaitingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitingViewModel_Factory implements Factory<WaitingViewModel> {
  private final Provider<WaitingRepository> repositoryProvider;

  public WaitingViewModel_Factory(Provider<WaitingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaitingViewModel get() {
    // Every call constructs a fresh view model; repository sharing is left to the provider's
    // binding.
    return newInstance(repositoryProvider.get());
  }

  public static WaitingViewModel_Factory create(Provider<WaitingRepository> repositoryProvider) {
    return new WaitingViewModel_Factory(repositoryProvider);
  }

  public static WaitingViewModel newInstance(WaitingRepository repository) {
    return new WaitingViewModel(repository);
  }
}
