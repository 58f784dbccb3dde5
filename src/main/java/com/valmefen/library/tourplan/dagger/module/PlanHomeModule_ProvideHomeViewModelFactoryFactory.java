/*
 * Supplies PlanHomeViewModelFactory by handing a PlanRepository from its provider to
 * PlanHomeModule.provideHomeViewModelFactory. By type, its output is what
 * PlanHomeModule_ProvideHomeViewModelFactory consumes, and its input is what
 * PlanHomeModule_ProvidePlanRepositoryFactory produces, so it sits between repository and view
 * model in the PlanHome chain.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.PlanRepository;
import com.valmefen.library.tourplan.ui.viewmodel.PlanHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanHomeModule_ProvideHomeViewModelFactoryFactory implements Factory<PlanHomeViewModelFactory> {
  private final PlanHomeModule module;

  private final Provider<PlanRepository> planRepositoryProvider;

  public PlanHomeModule_ProvideHomeViewModelFactoryFactory(PlanHomeModule module,
      Provider<PlanRepository> planRepositoryProvider) {
    this.module = module;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  public PlanHomeViewModelFactory get() {
    return provideHomeViewModelFactory(module, planRepositoryProvider.get());
  }

  public static PlanHomeModule_ProvideHomeViewModelFactoryFactory create(PlanHomeModule module,
      Provider<PlanRepository> planRepositoryProvider) {
    return new PlanHomeModule_ProvideHomeViewModelFactoryFactory(module, planRepositoryProvider);
  }

  /**
   * Takes the repository directly, so it can be used without any Provider; the non-null rule still
   * applies and a null throws NullPointerException.
   */
  public static PlanHomeViewModelFactory provideHomeViewModelFactory(PlanHomeModule instance,
      PlanRepository planRepository) {
    return Preconditions.checkNotNull(instance.provideHomeViewModelFactory(planRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
