/*
 * Supplies an AddAirViewModelFactory, the type the AddAirViewModel provider consumes, built by
 * AddAirModule from an AddAirRepository that is resolved on every get().
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddAirRepository;
import com.valmefen.library.tourplan.ui.viewmodel.AddAirViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAirModule_ProvideAddAirViewModelFactoryFactory implements Factory<AddAirViewModelFactory> {
  private final AddAirModule module;

  private final Provider<AddAirRepository> addAirRepositoryProvider;

  public AddAirModule_ProvideAddAirViewModelFactoryFactory(AddAirModule module,
      Provider<AddAirRepository> addAirRepositoryProvider) {
    this.module = module;
    this.addAirRepositoryProvider = addAirRepositoryProvider;
  }

  @Override
  public AddAirViewModelFactory get() {
    // The repository is resolved before the module method runs, so a failure while building it
    // surfaces here before any factory is made.
    return provideAddAirViewModelFactory(module, addAirRepositoryProvider.get());
  }

  public static AddAirModule_ProvideAddAirViewModelFactoryFactory create(AddAirModule module,
      Provider<AddAirRepository> addAirRepositoryProvider) {
    return new AddAirModule_ProvideAddAirViewModelFactoryFactory(module, addAirRepositoryProvider);
  }

  public static AddAirViewModelFactory provideAddAirViewModelFactory(AddAirModule instance,
      AddAirRepository addAirRepository) {
    // Being static, it can be called with any module instance without creating this factory; a
    // null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddAirViewModelFactory(addAirRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
