/*
 * Supplies a WaitingViewModelFactory by handing a WaitingRepository from its provider to
 * WaitingModule.provideViewModelFactory. It sits between the repository step and
 * WaitingModule_ProvideViewModelFactory, which consumes the object made here. Resolving one view
 * model therefore walks through the API service, the remote data source, the repository, this
 * factory and then the view model, each obtained through its provider.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.loading.WaitingRepository;
import com.valmefen.library.tourplan.ui.viewmodel.WaitingViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitingModule_ProvideViewModelFactoryFactory implements Factory<WaitingViewModelFactory> {
  private final WaitingModule module;

  private final Provider<WaitingRepository> repositoryProvider;

  public WaitingModule_ProvideViewModelFactoryFactory(WaitingModule module,
      Provider<WaitingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaitingViewModelFactory get() {
    return provideViewModelFactory(module, repositoryProvider.get());
  }

  public static WaitingModule_ProvideViewModelFactoryFactory create(WaitingModule module,
      Provider<WaitingRepository> repositoryProvider) {
    return new WaitingModule_ProvideViewModelFactoryFactory(module, repositoryProvider);
  }

  public static WaitingViewModelFactory provideViewModelFactory(WaitingModule instance,
      WaitingRepository repository) {
    // A null factory from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
