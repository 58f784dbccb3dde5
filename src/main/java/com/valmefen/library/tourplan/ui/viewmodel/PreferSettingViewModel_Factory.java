/*
 * Creates PreferSettingViewModel instances from a PlanRepository that get resolves through the
 * held provider and hands to newInstance.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.plan.PlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferSettingViewModel_Factory implements Factory<PreferSettingViewModel> {
  private final Provider<PlanRepository> planRepositoryProvider;

  public PreferSettingViewModel_Factory(Provider<PlanRepository> planRepositoryProvider) {
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  public PreferSettingViewModel get() {
    // The view model returned here is always newly constructed; the repository instance may or may
    // not be shared, depending on its binding.
    return newInstance(planRepositoryProvider.get());
  }

  public static PreferSettingViewModel_Factory create(
      Provider<PlanRepository> planRepositoryProvider) {
    return new PreferSettingViewModel_Factory(planRepositoryProvider);
  }

  public static PreferSettingViewModel newInstance(PlanRepository planRepository) {
    return new PreferSettingViewModel(planRepository);
  }
}
