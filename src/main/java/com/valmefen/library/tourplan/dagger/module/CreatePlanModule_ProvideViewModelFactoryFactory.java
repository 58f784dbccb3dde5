/*
 * Produces the CreatePlanViewModelFactory by passing a CreatePlanRepository from its provider into
 * CreatePlanModule.provideViewModelFactory. It links the plan repository factory to the plan view
 * model factory in this package. get() resolves the repository and the static method performs the
 * checked call.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.CreatePlanRepository;
import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePlanModule_ProvideViewModelFactoryFactory implements Factory<CreatePlanViewModelFactory> {
  private final CreatePlanModule module;

  /**
   * Queried once per get(). Its result is the single dependency handed to the module.
   */
  private final Provider<CreatePlanRepository> repositoryProvider;

  public CreatePlanModule_ProvideViewModelFactoryFactory(CreatePlanModule module,
      Provider<CreatePlanRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreatePlanViewModelFactory get() {
    // The repository, and through it both plan data sources, is built before the module runs, so
    // failures there appear here.
    return provideViewModelFactory(module, repositoryProvider.get());
  }

  public static CreatePlanModule_ProvideViewModelFactoryFactory create(CreatePlanModule module,
      Provider<CreatePlanRepository> repositoryProvider) {
    return new CreatePlanModule_ProvideViewModelFactoryFactory(module, repositoryProvider);
  }

  public static CreatePlanViewModelFactory provideViewModelFactory(CreatePlanModule instance,
      CreatePlanRepository repository) {
    // Turns a null factory from the module into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
