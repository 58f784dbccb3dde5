/*
 * Yields a DirectAddActivityViewModel in two steps. First it obtains a
 * DirectAddActivityViewModelFactory from its Provider, then it passes that factory to the module's
 * provideDirectAddActivityViewModel. The view model cannot be made without the factory, which
 * comes from whatever the Provider supplies.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.DirectAddActivityViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddActivityViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddActivityModule_ProvideDirectAddActivityViewModelFactory implements Factory<DirectAddActivityViewModel> {
  private final DirectAddActivityModule module;

  private final Provider<DirectAddActivityViewModelFactory> factoryProvider;

  public DirectAddActivityModule_ProvideDirectAddActivityViewModelFactory(
      DirectAddActivityModule module,
      Provider<DirectAddActivityViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DirectAddActivityViewModel get() {
    // The factory is requested on every call, so two get() calls may use different factories if
    // the Provider does not reuse one.
    return provideDirectAddActivityViewModel(module, factoryProvider.get());
  }

  public static DirectAddActivityModule_ProvideDirectAddActivityViewModelFactory create(
      DirectAddActivityModule module,
      Provider<DirectAddActivityViewModelFactory> factoryProvider) {
    return new DirectAddActivityModule_ProvideDirectAddActivityViewModelFactory(module, factoryProvider);
  }

  public static DirectAddActivityViewModel provideDirectAddActivityViewModel(
      DirectAddActivityModule instance, DirectAddActivityViewModelFactory factory) {
    // Null results are rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDirectAddActivityViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
