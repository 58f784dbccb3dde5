/*
 * Supplies a DirectAddActivityViewModelFactory built around an AddActivityRepository: get() takes
 * a repository from its Provider, hands it to the module's
 * provideDirectAddTourResViewModelFactory, then null-checks the result. The output is the same
 * factory type that DirectAddActivityModule_ProvideDirectAddActivityViewModelFactory takes through
 * its Provider.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddActivityRepository;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddActivityViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddActivityModule_ProvideDirectAddTourResViewModelFactoryFactory implements Factory<DirectAddActivityViewModelFactory> {
  private final DirectAddActivityModule module;

  private final Provider<AddActivityRepository> addRepositoryProvider;

  public DirectAddActivityModule_ProvideDirectAddTourResViewModelFactoryFactory(
      DirectAddActivityModule module,
      Provider<AddActivityRepository> addRepositoryProvider) {
    this.module = module;
    this.addRepositoryProvider = addRepositoryProvider;
  }

  @Override
  public DirectAddActivityViewModelFactory get() {
    // A repository is requested on each call. This class stores only the module and the Provider.
    return provideDirectAddTourResViewModelFactory(module, addRepositoryProvider.get());
  }

  public static DirectAddActivityModule_ProvideDirectAddTourResViewModelFactoryFactory create(
      DirectAddActivityModule module,
      Provider<AddActivityRepository> addRepositoryProvider) {
    return new DirectAddActivityModule_ProvideDirectAddTourResViewModelFactoryFactory(module, addRepositoryProvider);
  }

  public static DirectAddActivityViewModelFactory provideDirectAddTourResViewModelFactory(
      DirectAddActivityModule instance, AddActivityRepository addRepository) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDirectAddTourResViewModelFactory(addRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
