/*
 * Supplies a DetailScheduleViewModel on demand: each get() asks the held Provider for a
 * DetailScheduleViewModelFactory, hands it to the module's provideViewModel, and returns the
 * module's result after a null check.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailScheduleModule_ProvideViewModelFactory implements Factory<DetailScheduleViewModel> {
  private final DetailScheduleModule module;

  /**
   * This Provider is queried anew on every get(), so this class keeps no factory or view model of
   * its own between calls.
   */
  private final Provider<DetailScheduleViewModelFactory> factoryProvider;

  public DetailScheduleModule_ProvideViewModelFactory(DetailScheduleModule module,
      Provider<DetailScheduleViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DetailScheduleViewModel get() {
    return provideViewModel(module, factoryProvider.get());
  }

  public static DetailScheduleModule_ProvideViewModelFactory create(DetailScheduleModule module,
      Provider<DetailScheduleViewModelFactory> factoryProvider) {
    return new DetailScheduleModule_ProvideViewModelFactory(module, factoryProvider);
  }

  public static DetailScheduleViewModel provideViewModel(DetailScheduleModule instance,
      DetailScheduleViewModelFactory factory) {
    // A null from the module throws a NullPointerException carrying this message, so a null view
    // model never reaches the caller.
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
