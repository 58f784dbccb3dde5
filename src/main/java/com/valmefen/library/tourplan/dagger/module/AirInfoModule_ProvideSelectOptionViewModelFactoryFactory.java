/*
 * Produces the air information view-model factory from an air repository pulled from a provider.
 * Its output type is the one the air view-model factory above consumes, even though its method is
 * named providing a select-option factory. get() fetches the repository, calls the module and
 * rejects a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.AirInfoRepository;
import com.valmefen.library.tourplan.ui.viewmodel.AirInfoViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirInfoModule_ProvideSelectOptionViewModelFactoryFactory implements Factory<AirInfoViewModelFactory> {
  private final AirInfoModule module;

  private final Provider<AirInfoRepository> airInfoRepositoryProvider;

  public AirInfoModule_ProvideSelectOptionViewModelFactoryFactory(AirInfoModule module,
      Provider<AirInfoRepository> airInfoRepositoryProvider) {
    this.module = module;
    this.airInfoRepositoryProvider = airInfoRepositoryProvider;
  }

  @Override
  public AirInfoViewModelFactory get() {
    // The repository provider is asked on every call, so the repository's lifetime is set by that
    // provider.
    return provideSelectOptionViewModelFactory(module, airInfoRepositoryProvider.get());
  }

  public static AirInfoModule_ProvideSelectOptionViewModelFactoryFactory create(
      AirInfoModule module, Provider<AirInfoRepository> airInfoRepositoryProvider) {
    return new AirInfoModule_ProvideSelectOptionViewModelFactoryFactory(module, airInfoRepositoryProvider);
  }

  public static AirInfoViewModelFactory provideSelectOptionViewModelFactory(AirInfoModule instance,
      AirInfoRepository airInfoRepository) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSelectOptionViewModelFactory(airInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
