/*
 * Supplies a DirectAddAirViewModelFactory built from an AddAirRepository: get() takes a repository
 * from its Provider and passes it to the module's provideDirectAddAirViewModelFactory. Its output
 * type is the one DirectAddAirModule_ProvideDirectAddAirViewModelFactory takes through its own
 * Provider, so this step must run before that view model can be built.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddAirRepository;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddAirViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddAirModule_ProvideDirectAddAirViewModelFactoryFactory implements Factory<DirectAddAirViewModelFactory> {
  private final DirectAddAirModule module;

  private final Provider<AddAirRepository> addAirRepositoryProvider;

  public DirectAddAirModule_ProvideDirectAddAirViewModelFactoryFactory(DirectAddAirModule module,
      Provider<AddAirRepository> addAirRepositoryProvider) {
    this.module = module;
    this.addAirRepositoryProvider = addAirRepositoryProvider;
  }

  @Override
  public DirectAddAirViewModelFactory get() {
    // One repository is requested per call. Only the module and the Provider are stored.
    return provideDirectAddAirViewModelFactory(module, addAirRepositoryProvider.get());
  }

  public static DirectAddAirModule_ProvideDirectAddAirViewModelFactoryFactory create(
      DirectAddAirModule module, Provider<AddAirRepository> addAirRepositoryProvider) {
    return new DirectAddAirModule_ProvideDirectAddAirViewModelFactoryFactory(module, addAirRepositoryProvider);
  }

  public static DirectAddAirViewModelFactory provideDirectAddAirViewModelFactory(
      DirectAddAirModule instance, AddAirRepository addAirRepository) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideDirectAddAirViewModelFactory(addAirRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
