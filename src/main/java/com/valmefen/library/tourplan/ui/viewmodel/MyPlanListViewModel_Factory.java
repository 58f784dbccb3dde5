/*
 * Produces MyPlanListViewModel by taking a PlanRepository from the held provider on each get and
 * constructing the view model through newInstance.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.plan.PlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPlanListViewModel_Factory implements Factory<MyPlanListViewModel> {
  private final Provider<PlanRepository> planRepositoryProvider;

  public MyPlanListViewModel_Factory(Provider<PlanRepository> planRepositoryProvider) {
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  public MyPlanListViewModel get() {
    // Resolution is deferred to this point, so building the factory never forces the repository to
    // exist.
    return newInstance(planRepositoryProvider.get());
  }

  public static MyPlanListViewModel_Factory create(
      Provider<PlanRepository> planRepositoryProvider) {
    return new MyPlanListViewModel_Factory(planRepositoryProvider);
  }

  public static MyPlanListViewModel newInstance(PlanRepository planRepository) {
    return new MyPlanListViewModel(planRepository);
  }
}
