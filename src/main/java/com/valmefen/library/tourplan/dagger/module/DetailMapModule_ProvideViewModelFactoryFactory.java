/*
 * Produces the DetailMapViewModelFactory for injection. get resolves a ZzimRepository from
 * repositoryProvider and passes it to DetailMapModule.provideViewModelFactory. A null return from
 * the module fails with a NullPointerException. No instance is kept, so each get call resolves the
 * repository again and builds through the module again.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.ZzimRepository;
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailMapModule_ProvideViewModelFactoryFactory implements Factory<DetailMapViewModelFactory> {
  private final DetailMapModule module;

  /**
   * The repository is read from this provider only inside get.
   */
  private final Provider<ZzimRepository> repositoryProvider;

  public DetailMapModule_ProvideViewModelFactoryFactory(DetailMapModule module,
      Provider<ZzimRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static DetailMapModule_ProvideViewModelFactoryFactory create(DetailMapModule module,
      Provider<ZzimRepository> repositoryProvider) {
    return new DetailMapModule_ProvideViewModelFactoryFactory(module, repositoryProvider);
  }

  public static DetailMapViewModelFactory provideViewModelFactory(DetailMapModule instance,
      ZzimRepository repository) {
    // Throws with this message when the module returns null. The repository argument is not
    // checked here.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DetailMapViewModelFactory get() {
    return provideViewModelFactory(module, repositoryProvider.get());
  }
}
