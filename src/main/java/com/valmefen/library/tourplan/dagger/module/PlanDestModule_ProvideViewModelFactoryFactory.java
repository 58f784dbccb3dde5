/*
 * Supplies SelectDestViewModelFactory instances by taking a PlanDestRepository from the injected
 * provider and passing it to PlanDestModule.provideViewModelFactory. Construction only stores the
 * module and provider, so no repository is requested until get() runs, and each get() repeats the
 * whole lookup because nothing is kept.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.destination.PlanDestRepository;
import com.valmefen.library.tourplan.ui.viewmodel.SelectDestViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanDestModule_ProvideViewModelFactoryFactory implements Factory<SelectDestViewModelFactory> {
  private final PlanDestModule module;

  private final Provider<PlanDestRepository> repositoryProvider;

  public PlanDestModule_ProvideViewModelFactoryFactory(PlanDestModule module,
      Provider<PlanDestRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectDestViewModelFactory get() {
    return provideViewModelFactory(module, repositoryProvider.get());
  }

  public static PlanDestModule_ProvideViewModelFactoryFactory create(PlanDestModule module,
      Provider<PlanDestRepository> repositoryProvider) {
    return new PlanDestModule_ProvideViewModelFactoryFactory(module, repositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand; a null from the module becomes
   * a NullPointerException with the given message instead of reaching the caller.
   */
  public static SelectDestViewModelFactory provideViewModelFactory(PlanDestModule instance,
      PlanDestRepository repository) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
