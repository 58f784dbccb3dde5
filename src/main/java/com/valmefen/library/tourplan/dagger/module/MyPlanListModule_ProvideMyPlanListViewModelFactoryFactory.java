/*
 * Builds a MyPlanListViewModelFactory from a PlanRepository: get asks its provider for the
 * repository and passes it to the module's provideMyPlanListViewModelFactory method. The result is
 * the input type that the MyPlanListViewModel provider in this package requires, and nothing is
 * stored between calls.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.PlanRepository;
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPlanListModule_ProvideMyPlanListViewModelFactoryFactory implements Factory<MyPlanListViewModelFactory> {
  private final MyPlanListModule module;

  private final Provider<PlanRepository> planRepositoryProvider;

  public MyPlanListModule_ProvideMyPlanListViewModelFactoryFactory(MyPlanListModule module,
      Provider<PlanRepository> planRepositoryProvider) {
    this.module = module;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  public static MyPlanListModule_ProvideMyPlanListViewModelFactoryFactory create(
      MyPlanListModule module, Provider<PlanRepository> planRepositoryProvider) {
    return new MyPlanListModule_ProvideMyPlanListViewModelFactoryFactory(module, planRepositoryProvider);
  }

  public static MyPlanListViewModelFactory provideMyPlanListViewModelFactory(
      MyPlanListModule instance, PlanRepository planRepository) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMyPlanListViewModelFactory(planRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyPlanListViewModelFactory get() {
    // The repository is resolved here once per get call, not when the factory is constructed.
    return provideMyPlanListViewModelFactory(module, planRepositoryProvider.get());
  }
}
