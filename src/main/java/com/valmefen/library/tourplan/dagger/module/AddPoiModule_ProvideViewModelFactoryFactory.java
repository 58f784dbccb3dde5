/*
 * Produces the view-model factory for adding points of interest from a repository pulled from a
 * provider. Its output feeds the factory that builds the view model itself, which gives the chain
 * service, remote source, repository, factory and view model. A null result is rejected.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddPoiRepository;
import com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPoiModule_ProvideViewModelFactoryFactory implements Factory<AddPoiViewModelFactory> {
  private final AddPoiModule module;

  private final Provider<AddPoiRepository> repositoryProvider;

  public AddPoiModule_ProvideViewModelFactoryFactory(AddPoiModule module,
      Provider<AddPoiRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddPoiViewModelFactory get() {
    // The repository provider is asked on each call, so a new repository may be built each time
    // unless the provider keeps one.
    return provideViewModelFactory(module, repositoryProvider.get());
  }

  public static AddPoiModule_ProvideViewModelFactoryFactory create(AddPoiModule module,
      Provider<AddPoiRepository> repositoryProvider) {
    return new AddPoiModule_ProvideViewModelFactoryFactory(module, repositoryProvider);
  }

  public static AddPoiViewModelFactory provideViewModelFactory(AddPoiModule instance,
      AddPoiRepository repository) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
