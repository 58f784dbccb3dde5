/*
 * Supplies an AirportSearchViewModel by taking an AirPortSearchViewModelFactory from its provider
 * and passing it to AirPlaneSearchModule.provideSearchKeywordViewModel. get() looks up the
 * provider first and then hands off to the static method, which calls the module and rejects a
 * null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.AirPortSearchViewModelFactory;
import com.valmefen.library.tourplan.ui.viewmodel.AirportSearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirPlaneSearchModule_ProvideSearchKeywordViewModelFactory implements Factory<AirportSearchViewModel> {
  private final AirPlaneSearchModule module;

  /**
   * get() queries this provider on every call. Whether one view model factory is shared across
   * calls therefore depends on the provider, not on this class.
   */
  private final Provider<AirPortSearchViewModelFactory> factoryProvider;

  public AirPlaneSearchModule_ProvideSearchKeywordViewModelFactory(AirPlaneSearchModule module,
      Provider<AirPortSearchViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AirportSearchViewModel get() {
    return provideSearchKeywordViewModel(module, factoryProvider.get());
  }

  /**
   * Builds the same object as the constructor. It lets callers hold one factory per module and
   * provider pair without naming the constructor.
   */
  public static AirPlaneSearchModule_ProvideSearchKeywordViewModelFactory create(
      AirPlaneSearchModule module, Provider<AirPortSearchViewModelFactory> factoryProvider) {
    return new AirPlaneSearchModule_ProvideSearchKeywordViewModelFactory(module, factoryProvider);
  }

  public static AirportSearchViewModel provideSearchKeywordViewModel(
      AirPlaneSearchModule instance, AirPortSearchViewModelFactory factory) {
    // If the module returns null, this throws NullPointerException with the message shown, so
    // get() never hands back null.
    return Preconditions.checkNotNull(instance.provideSearchKeywordViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
