/*
 * Supplies a SelectRoomViewModel by getting a SelecRoomViewModelFactory from its provider and
 * passing it to SelectRoomModule.provideSelectRoomViewModel. A null result is turned into a
 * NullPointerException. It ends the chain in which that view-model factory is itself built from a
 * SelectRoomRepository.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.SelecRoomViewModelFactory;
import com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectRoomModule_ProvideSelectRoomViewModelFactory
    implements Factory<SelectRoomViewModel> {
  private final SelectRoomModule module;

  /**
   * The view-model factory is resolved lazily, at each get() call.
   */
  private final Provider<SelecRoomViewModelFactory> factoryProvider;

  public SelectRoomModule_ProvideSelectRoomViewModelFactory(
      SelectRoomModule module, Provider<SelecRoomViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static SelectRoomModule_ProvideSelectRoomViewModelFactory create(
      SelectRoomModule module, Provider<SelecRoomViewModelFactory> factoryProvider) {
    return new SelectRoomModule_ProvideSelectRoomViewModelFactory(module, factoryProvider);
  }

  /**
   * This static form takes an already-built factory. The module's return value is checked for null
   * before it is handed back.
   */
  public static SelectRoomViewModel provideSelectRoomViewModel(
      SelectRoomModule module, SelecRoomViewModelFactory factory) {
    return Preconditions.checkNotNull(
        module.provideSelectRoomViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SelectRoomViewModel get() {
    // Each call fetches a factory and asks the module for a view model again, with no caching at
    // this level.
    return provideSelectRoomViewModel(module, factoryProvider.get());
  }
}
