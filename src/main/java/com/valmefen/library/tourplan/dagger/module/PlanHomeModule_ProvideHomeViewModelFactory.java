/*
 * Supplies a PlanHomeViewModel by fetching a PlanHomeViewModelFactory from its provider and
 * passing it to PlanHomeModule.provideHomeViewModel. The factory is requested fresh on every
 * get(), and the module result must be non-null.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.PlanHomeViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.PlanHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanHomeModule_ProvideHomeViewModelFactory implements Factory<PlanHomeViewModel> {
  private final PlanHomeModule module;

  private final Provider<PlanHomeViewModelFactory> factoryProvider;

  public PlanHomeModule_ProvideHomeViewModelFactory(PlanHomeModule module,
      Provider<PlanHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PlanHomeViewModel get() {
    // The provider is called before the module method, so a failure while building the factory
    // surfaces here before provideHomeViewModel runs.
    return provideHomeViewModel(module, factoryProvider.get());
  }

  public static PlanHomeModule_ProvideHomeViewModelFactory create(PlanHomeModule module,
      Provider<PlanHomeViewModelFactory> factoryProvider) {
    return new PlanHomeModule_ProvideHomeViewModelFactory(module, factoryProvider);
  }

  public static PlanHomeViewModel provideHomeViewModel(PlanHomeModule instance,
      PlanHomeViewModelFactory factory) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHomeViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
