/*
 * Produces the DirectAddHotelViewModelFactory type that the hotel view-model factory takes. get()
 * resolves an AddHotelRepository from addHotelRepositoryProvider and passes it to
 * DirectAddHotelModule.provideDirectAddHotelViewModelFactory. The result is null-checked and
 * nothing is stored, so every get() returns whatever the module builds from the repository it is
 * given.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddHotelRepository;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddHotelModule_ProvideDirectAddHotelViewModelFactoryFactory implements Factory<DirectAddHotelViewModelFactory> {
  private final DirectAddHotelModule module;

  /**
   * The constructor only stores this provider, so the repository is not requested until get()
   * runs.
   */
  private final Provider<AddHotelRepository> addHotelRepositoryProvider;

  public DirectAddHotelModule_ProvideDirectAddHotelViewModelFactoryFactory(
      DirectAddHotelModule module, Provider<AddHotelRepository> addHotelRepositoryProvider) {
    this.module = module;
    this.addHotelRepositoryProvider = addHotelRepositoryProvider;
  }

  @Override
  public DirectAddHotelViewModelFactory get() {
    return provideDirectAddHotelViewModelFactory(module, addHotelRepositoryProvider.get());
  }

  public static DirectAddHotelModule_ProvideDirectAddHotelViewModelFactoryFactory create(
      DirectAddHotelModule module, Provider<AddHotelRepository> addHotelRepositoryProvider) {
    return new DirectAddHotelModule_ProvideDirectAddHotelViewModelFactoryFactory(module, addHotelRepositoryProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static DirectAddHotelViewModelFactory provideDirectAddHotelViewModelFactory(
      DirectAddHotelModule instance, AddHotelRepository repository) {
    return Preconditions.checkNotNull(instance.provideDirectAddHotelViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
