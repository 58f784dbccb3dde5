/*
 * Supplies EditCityOfPlanViewModelFactory to the Dagger graph. get takes a
 * DetailScheduleRepository and a CreatePlanRepository from their Providers and passes both to
 * EditCityOfPlanModule.provideViewModelFactory, so this factory sits between the repository
 * factories and the view-model factory. A null result is rejected.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.CreatePlanRepository;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository;
import com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditCityOfPlanModule_ProvideViewModelFactoryFactory implements Factory<EditCityOfPlanViewModelFactory> {
  private final EditCityOfPlanModule module;

  /**
   * Schedule repository Provider; it is read only in get and is left unresolved at construction.
   */
  private final Provider<DetailScheduleRepository> repositoryProvider;

  /**
   * Create-plan repository Provider, kept apart from the schedule repository because the module
   * method takes both.
   */
  private final Provider<CreatePlanRepository> createRepositoryProvider;

  public EditCityOfPlanModule_ProvideViewModelFactoryFactory(EditCityOfPlanModule module,
      Provider<DetailScheduleRepository> repositoryProvider,
      Provider<CreatePlanRepository> createRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.createRepositoryProvider = createRepositoryProvider;
  }

  @Override
  public EditCityOfPlanViewModelFactory get() {
    // The schedule repository is requested before the create-plan repository, and both are
    // requested again on each call since no result is stored.
    return provideViewModelFactory(module, repositoryProvider.get(), createRepositoryProvider.get());
  }

  public static EditCityOfPlanModule_ProvideViewModelFactoryFactory create(EditCityOfPlanModule module,
      Provider<DetailScheduleRepository> repositoryProvider,
      Provider<CreatePlanRepository> createRepositoryProvider) {
    return new EditCityOfPlanModule_ProvideViewModelFactoryFactory(module, repositoryProvider, createRepositoryProvider);
  }

  public static EditCityOfPlanViewModelFactory provideViewModelFactory(EditCityOfPlanModule instance,
      DetailScheduleRepository repository, CreatePlanRepository createRepository) {
    // If the module method returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(repository, createRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
