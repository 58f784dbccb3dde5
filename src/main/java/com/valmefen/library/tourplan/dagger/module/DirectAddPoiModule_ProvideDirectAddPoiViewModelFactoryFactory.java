/*
 * Produces the DirectAddPoiViewModelFactory type that the POI view-model factory takes. get()
 * resolves an AddPoiRepository from addPoiRepositoryProvider and passes it to
 * DirectAddPoiModule.provideDirectAddPoiViewModelFactory. No instance is kept, so each get()
 * returns whatever the module builds from the repository it is given.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddPoiRepository;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddPoiViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddPoiModule_ProvideDirectAddPoiViewModelFactoryFactory implements Factory<DirectAddPoiViewModelFactory> {
  private final DirectAddPoiModule module;

  /**
   * The constructor only stores this provider; the repository is first requested inside get().
   */
  private final Provider<AddPoiRepository> addPoiRepositoryProvider;

  public DirectAddPoiModule_ProvideDirectAddPoiViewModelFactoryFactory(DirectAddPoiModule module,
      Provider<AddPoiRepository> addPoiRepositoryProvider) {
    this.module = module;
    this.addPoiRepositoryProvider = addPoiRepositoryProvider;
  }

  @Override
  public DirectAddPoiViewModelFactory get() {
    return provideDirectAddPoiViewModelFactory(module, addPoiRepositoryProvider.get());
  }

  public static DirectAddPoiModule_ProvideDirectAddPoiViewModelFactoryFactory create(
      DirectAddPoiModule module, Provider<AddPoiRepository> addPoiRepositoryProvider) {
    return new DirectAddPoiModule_ProvideDirectAddPoiViewModelFactoryFactory(module, addPoiRepositoryProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null.
   */
  public static DirectAddPoiViewModelFactory provideDirectAddPoiViewModelFactory(
      DirectAddPoiModule instance, AddPoiRepository repository) {
    return Preconditions.checkNotNull(instance.provideDirectAddPoiViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
