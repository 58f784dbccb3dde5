/*
 * Builds DirectAddPoiViewModel objects for the dependency graph. Each get call takes an
 * AddPoiRepository from the stored provider and hands it to newInstance, which calls the
 * constructor; create wraps a provider in a new factory.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.schedule.AddPoiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAddPoiViewModel_Factory implements Factory<DirectAddPoiViewModel> {
  private final Provider<AddPoiRepository> repositoryProvider;

  public DirectAddPoiViewModel_Factory(Provider<AddPoiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DirectAddPoiViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how that binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static DirectAddPoiViewModel_Factory create(
      Provider<AddPoiRepository> repositoryProvider) {
    return new DirectAddPoiViewModel_Factory(repositoryProvider);
  }

  public static DirectAddPoiViewModel newInstance(AddPoiRepository repository) {
    return new DirectAddPoiViewModel(repository);
  }
}
