/*
 * Produces a DirectAddPoiViewModel from a DirectAddPoiViewModelFactory. get() resolves the factory
 * through factoryProvider, passes it to DirectAddPoiModule.provideDirectAddPoiViewModel and
 * null-checks the result. No instance is kept, so each call repeats both steps.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.DirectAddPoiViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddPoiViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddPoiModule_ProvideDirectAddPoiViewModelFactory implements Factory<DirectAddPoiViewModel> {
  private final DirectAddPoiModule module;

  /**
   * Resolved at every get(), so each view model uses whatever factory the provider returns at that
   * time.
   */
  private final Provider<DirectAddPoiViewModelFactory> factoryProvider;

  public DirectAddPoiModule_ProvideDirectAddPoiViewModelFactory(DirectAddPoiModule module,
      Provider<DirectAddPoiViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DirectAddPoiViewModel get() {
    return provideDirectAddPoiViewModel(module, factoryProvider.get());
  }

  public static DirectAddPoiModule_ProvideDirectAddPoiViewModelFactory create(
      DirectAddPoiModule module, Provider<DirectAddPoiViewModelFactory> factoryProvider) {
    return new DirectAddPoiModule_ProvideDirectAddPoiViewModelFactory(module, factoryProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static DirectAddPoiViewModel provideDirectAddPoiViewModel(DirectAddPoiModule instance,
      DirectAddPoiViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideDirectAddPoiViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
