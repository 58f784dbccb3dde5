/*
 * Supplies a PreferSettingViewModel by passing a SelectOptionViewModelFactory to
 * SelectOptionModule.provideSelectOptionViewModel. get() obtains the factory from factoryProvider
 * and delegates to the static method, which refuses a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SelectOptionViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectOptionModule_ProvideSelectOptionViewModelFactory implements Factory<PreferSettingViewModel> {
  private final SelectOptionModule module;

  private final Provider<SelectOptionViewModelFactory> factoryProvider;

  public SelectOptionModule_ProvideSelectOptionViewModelFactory(SelectOptionModule module,
      Provider<SelectOptionViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static SelectOptionModule_ProvideSelectOptionViewModelFactory create(
      SelectOptionModule module, Provider<SelectOptionViewModelFactory> factoryProvider) {
    return new SelectOptionModule_ProvideSelectOptionViewModelFactory(module, factoryProvider);
  }

  public static PreferSettingViewModel provideSelectOptionViewModel(SelectOptionModule module,
      SelectOptionViewModelFactory factory) {
    // The module's result is a PreferSettingViewModel; a null one throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideSelectOptionViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferSettingViewModel get() {
    // The factory is fetched again on every call, and no view model is kept here.
    return provideSelectOptionViewModel(module, factoryProvider.get());
  }
}
