/*
 * Supplies EditCityOfPlanViewModel, which depends on two repositories: a DetailScheduleRepository
 * and a CreatePlanRepository. Each comes from its own provider when get runs, and newInstance
 * passes them to the constructor.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.plan.CreatePlanRepository;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCityOfPlanViewModel_Factory implements Factory<EditCityOfPlanViewModel> {
  private final Provider<DetailScheduleRepository> repositoryProvider;

  private final Provider<CreatePlanRepository> createRepositoryProvider;

  public EditCityOfPlanViewModel_Factory(Provider<DetailScheduleRepository> repositoryProvider,
      Provider<CreatePlanRepository> createRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.createRepositoryProvider = createRepositoryProvider;
  }

  @Override
  public EditCityOfPlanViewModel get() {
    // The schedule repository goes first and the create-plan repository second, matching the
    // parameter order of newInstance and the constructor. Both providers are queried anew on each
    // call.
    return newInstance(repositoryProvider.get(), createRepositoryProvider.get());
  }

  public static EditCityOfPlanViewModel_Factory create(
      Provider<DetailScheduleRepository> repositoryProvider,
      Provider<CreatePlanRepository> createRepositoryProvider) {
    // The providers are only stored here; no repository is resolved until get is invoked.
    return new EditCityOfPlanViewModel_Factory(repositoryProvider, createRepositoryProvider);
  }

  public static EditCityOfPlanViewModel newInstance(DetailScheduleRepository repository,
      CreatePlanRepository createRepository) {
    return new EditCityOfPlanViewModel(repository, createRepository);
  }
}
