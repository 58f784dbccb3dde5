/*
 * Produces CustomerOpinionViewModel objects for Dagger. On each get call it resolves an
 * AddMemoRepository from the stored provider and passes it to a new view model.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.common.AddMemoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerOpinionViewModel_Factory implements Factory<CustomerOpinionViewModel> {
  private final Provider<AddMemoRepository> repositoryProvider;

  public CustomerOpinionViewModel_Factory(Provider<AddMemoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerOpinionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CustomerOpinionViewModel_Factory create(
      Provider<AddMemoRepository> repositoryProvider) {
    return new CustomerOpinionViewModel_Factory(repositoryProvider);
  }

  /**
   * The view model receives an AddMemoRepository from the common repository package, not a
   * repository named after the view model itself.
   */
  public static CustomerOpinionViewModel newInstance(AddMemoRepository repository) {
    return new CustomerOpinionViewModel(repository);
  }
}
