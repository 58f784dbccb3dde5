/*
 * Builds a ShowAllDestViewModelFactory from a ShowAllDestRepository. get() pulls a repository from
 * its provider, then passes it to ShowAllDestModule.provideViewModelFactory. A null return is
 * turned into a NullPointerException instead of being handed on.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.destination.ShowAllDestRepository;
import com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowAllDestModule_ProvideViewModelFactoryFactory
    implements Factory<ShowAllDestViewModelFactory> {
  private final ShowAllDestModule module;

  /**
   * Held as a Provider so the repository is resolved only when get() runs.
   */
  private final Provider<ShowAllDestRepository> repositoryProvider;

  public ShowAllDestModule_ProvideViewModelFactoryFactory(
      ShowAllDestModule module, Provider<ShowAllDestRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static ShowAllDestModule_ProvideViewModelFactoryFactory create(
      ShowAllDestModule module, Provider<ShowAllDestRepository> repositoryProvider) {
    return new ShowAllDestModule_ProvideViewModelFactoryFactory(module, repositoryProvider);
  }

  /**
   * Callers that already have a repository can call this directly. The same non-null rule applies
   * to the module's result.
   */
  public static ShowAllDestViewModelFactory provideViewModelFactory(
      ShowAllDestModule module, ShowAllDestRepository repository) {
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShowAllDestViewModelFactory get() {
    // A repository is requested on each call. Whether it is shared depends on that provider's
    // scope.
    return provideViewModelFactory(module, repositoryProvider.get());
  }
}
