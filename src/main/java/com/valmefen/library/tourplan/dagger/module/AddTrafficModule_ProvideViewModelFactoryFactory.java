/*
 * Produces the traffic view-model factory from a repository pulled from a provider. Its output is
 * what the traffic view-model factory class above consumes, completing the chain service, remote
 * source, repository, factory and view model. A null result is rejected.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddTrafficRepository;
import com.valmefen.library.tourplan.ui.viewmodel.AddTrafficViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddTrafficModule_ProvideViewModelFactoryFactory implements Factory<AddTrafficViewModelFactory> {
  private final AddTrafficModule module;

  private final Provider<AddTrafficRepository> repositoryProvider;

  public AddTrafficModule_ProvideViewModelFactoryFactory(AddTrafficModule module,
      Provider<AddTrafficRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddTrafficViewModelFactory get() {
    // The repository provider is asked on every call, so the repository's lifetime is set by that
    // provider, not here.
    return provideViewModelFactory(module, repositoryProvider.get());
  }

  public static AddTrafficModule_ProvideViewModelFactoryFactory create(AddTrafficModule module,
      Provider<AddTrafficRepository> repositoryProvider) {
    return new AddTrafficModule_ProvideViewModelFactoryFactory(module, repositoryProvider);
  }

  public static AddTrafficViewModelFactory provideViewModelFactory(AddTrafficModule instance,
      AddTrafficRepository repository) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
