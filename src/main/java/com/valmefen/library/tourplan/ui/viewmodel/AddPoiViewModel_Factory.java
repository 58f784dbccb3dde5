/*
 * Produces AddPoiViewModel objects for Dagger. It resolves an AddPoiRepository from the stored
 * provider on each get call and wraps it in a new view model.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.schedule.AddPoiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPoiViewModel_Factory implements Factory<AddPoiViewModel> {
  private final Provider<AddPoiRepository> repositoryProvider;

  public AddPoiViewModel_Factory(Provider<AddPoiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddPoiViewModel get() {
    // The repository is fetched lazily here rather than in the constructor, so the provider is
    // asked once per view model created.
    return newInstance(repositoryProvider.get());
  }

  public static AddPoiViewModel_Factory create(
      Provider<AddPoiRepository> repositoryProvider) {
    return new AddPoiViewModel_Factory(repositoryProvider);
  }

  public static AddPoiViewModel newInstance(AddPoiRepository repository) {
    return new AddPoiViewModel(repository);
  }
}
