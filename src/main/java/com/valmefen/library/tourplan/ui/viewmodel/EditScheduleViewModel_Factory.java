/*
 * Creates EditScheduleViewModel instances. A DetailScheduleRepository is pulled from the stored
 * provider at each get and passed to the constructor via newInstance.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditScheduleViewModel_Factory implements Factory<EditScheduleViewModel> {
  private final Provider<DetailScheduleRepository> repositoryProvider;

  public EditScheduleViewModel_Factory(Provider<DetailScheduleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditScheduleViewModel get() {
    // The repository is resolved lazily, at the moment a view model is requested rather than when
    // the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static EditScheduleViewModel_Factory create(
      Provider<DetailScheduleRepository> repositoryProvider) {
    return new EditScheduleViewModel_Factory(repositoryProvider);
  }

  public static EditScheduleViewModel newInstance(DetailScheduleRepository repository) {
    return new EditScheduleViewModel(repository);
  }
}
