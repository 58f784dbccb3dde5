/*
 * Supplies a ShowAllDestViewModel by getting a ShowAllDestViewModelFactory from its provider and
 * passing it to ShowAllDestModule.provideViewModel. A null result becomes a NullPointerException.
 * That view-model factory is itself built from a ShowAllDestRepository by the neighbouring
 * factory.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowAllDestModule_ProvideViewModelFactory
    implements Factory<ShowAllDestViewModel> {
  private final ShowAllDestModule module;

  /**
   * The view-model factory is resolved lazily, at each get() call.
   */
  private final Provider<ShowAllDestViewModelFactory> factoryProvider;

  public ShowAllDestModule_ProvideViewModelFactory(
      ShowAllDestModule module, Provider<ShowAllDestViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static ShowAllDestModule_ProvideViewModelFactory create(
      ShowAllDestModule module, Provider<ShowAllDestViewModelFactory> factoryProvider) {
    return new ShowAllDestModule_ProvideViewModelFactory(module, factoryProvider);
  }

  /**
   * This static form takes an already-resolved factory and checks the module's return value for
   * null before handing it back.
   */
  public static ShowAllDestViewModel provideViewModel(
      ShowAllDestModule module, ShowAllDestViewModelFactory factory) {
    return Preconditions.checkNotNull(
        module.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShowAllDestViewModel get() {
    // The view-model factory is fetched and the module invoked on every call, with no caching
    // here.
    return provideViewModel(module, factoryProvider.get());
  }
}
