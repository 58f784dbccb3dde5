/*
 * Supplies an AddHotelViewModelFactory made by AddHotelModule from an AddHotelRepository. get()
 * resolves the repository through its provider. It then passes the repository, with the module, to
 * the static helper that null-checks the result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddHotelRepository;
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddHotelModule_ProvideAddHotelViewModelFactoryFactory implements Factory<AddHotelViewModelFactory> {
  private final AddHotelModule module;

  private final Provider<AddHotelRepository> addHotelRepositoryProvider;

  public AddHotelModule_ProvideAddHotelViewModelFactoryFactory(AddHotelModule module,
      Provider<AddHotelRepository> addHotelRepositoryProvider) {
    this.module = module;
    this.addHotelRepositoryProvider = addHotelRepositoryProvider;
  }

  @Override
  public AddHotelViewModelFactory get() {
    // The repository is built or fetched before the module method is invoked, so any failure while
    // obtaining it is raised here first.
    return provideAddHotelViewModelFactory(module, addHotelRepositoryProvider.get());
  }

  public static AddHotelModule_ProvideAddHotelViewModelFactoryFactory create(AddHotelModule module,
      Provider<AddHotelRepository> addHotelRepositoryProvider) {
    return new AddHotelModule_ProvideAddHotelViewModelFactoryFactory(module, addHotelRepositoryProvider);
  }

  public static AddHotelViewModelFactory provideAddHotelViewModelFactory(AddHotelModule instance,
      AddHotelRepository addHotelRepository) {
    // A null factory from the module causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAddHotelViewModelFactory(addHotelRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
