/*
 * Supplies EditScheduleViewModelFactory to the Dagger graph. It takes a DetailScheduleRepository
 * from a Provider and passes it to EditScheduleModule.provideViewModelFactory, linking the
 * repository factories to the view-model factory. A null result is rejected.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository;
import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditScheduleModule_ProvideViewModelFactoryFactory implements Factory<EditScheduleViewModelFactory> {
  private final EditScheduleModule module;

  /**
   * Resolved only when get runs, so the repository and its data sources are not created along with
   * this factory.
   */
  private final Provider<DetailScheduleRepository> repositoryProvider;

  public EditScheduleModule_ProvideViewModelFactoryFactory(EditScheduleModule module,
      Provider<DetailScheduleRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditScheduleViewModelFactory get() {
    // The repository is requested again on every call, and the result is not stored here.
    return provideViewModelFactory(module, repositoryProvider.get());
  }

  public static EditScheduleModule_ProvideViewModelFactoryFactory create(EditScheduleModule module,
      Provider<DetailScheduleRepository> repositoryProvider) {
    return new EditScheduleModule_ProvideViewModelFactoryFactory(module, repositoryProvider);
  }

  public static EditScheduleViewModelFactory provideViewModelFactory(EditScheduleModule instance,
      DetailScheduleRepository repository) {
    // If the module method returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
