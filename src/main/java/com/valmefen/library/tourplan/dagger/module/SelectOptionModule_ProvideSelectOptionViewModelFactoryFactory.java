/*
 * Supplies a SelectOptionViewModelFactory that SelectOptionModule builds from a PlanRepository.
 * get() takes the repository from planRepositoryProvider and passes it to the static
 * provideSelectOptionViewModelFactory, which calls the module and rejects null. The result is the
 * input SelectOptionModule_ProvideSelectOptionViewModelFactory takes.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.PlanRepository;
import com.valmefen.library.tourplan.ui.viewmodel.SelectOptionViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectOptionModule_ProvideSelectOptionViewModelFactoryFactory implements Factory<SelectOptionViewModelFactory> {
  private final SelectOptionModule module;

  private final Provider<PlanRepository> planRepositoryProvider;

  public SelectOptionModule_ProvideSelectOptionViewModelFactoryFactory(SelectOptionModule module,
      Provider<PlanRepository> planRepositoryProvider) {
    this.module = module;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  public static SelectOptionModule_ProvideSelectOptionViewModelFactoryFactory create(
      SelectOptionModule module, Provider<PlanRepository> planRepositoryProvider) {
    return new SelectOptionModule_ProvideSelectOptionViewModelFactoryFactory(module, planRepositoryProvider);
  }

  public static SelectOptionViewModelFactory provideSelectOptionViewModelFactory(
      SelectOptionModule module, PlanRepository planRepository) {
    // A null factory from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSelectOptionViewModelFactory(planRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SelectOptionViewModelFactory get() {
    // Each call requests the repository again and builds a factory through the module again.
    return provideSelectOptionViewModelFactory(module, planRepositoryProvider.get());
  }
}
