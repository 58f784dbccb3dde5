/*
 * Supplies an AddActivityViewModelFactory by passing an AddActivityRepository from the injected
 * provider to AddActivityModule.provideViewModelFactory. Its input is what
 * AddActivityModule_ProvideRepositoryFactory produces, and its output is what
 * AddActivityModule_ProvideViewModelFactory consumes. Each get() calls through again without
 * caching.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddActivityRepository;
import com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddActivityModule_ProvideViewModelFactoryFactory implements Factory<AddActivityViewModelFactory> {
  private final AddActivityModule module;

  private final Provider<AddActivityRepository> repositoryProvider;

  public AddActivityModule_ProvideViewModelFactoryFactory(AddActivityModule module,
      Provider<AddActivityRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddActivityViewModelFactory get() {
    return provideViewModelFactory(module, repositoryProvider.get());
  }

  public static AddActivityModule_ProvideViewModelFactoryFactory create(AddActivityModule module,
      Provider<AddActivityRepository> repositoryProvider) {
    return new AddActivityModule_ProvideViewModelFactoryFactory(module, repositoryProvider);
  }

  public static AddActivityViewModelFactory provideViewModelFactory(AddActivityModule instance,
      AddActivityRepository repository) {
    // A null factory from the module throws NullPointerException here instead of reaching the
    // view-model step.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
