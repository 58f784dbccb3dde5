/*
 * Supplies an ActivityInfoViewModel by handing an ActivityInfoViewModelFactory, taken from the
 * injected provider, to ActivityInfoModule.provideActivityInfoViewModel. get() and the static
 * method follow one path, and the static form takes a ready factory without a provider. A null
 * view model is rejected with NullPointerException.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.ActivityInfoViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.ActivityInfoViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityInfoModule_ProvideActivityInfoViewModelFactory implements Factory<ActivityInfoViewModel> {
  private final ActivityInfoModule module;

  private final Provider<ActivityInfoViewModelFactory> factoryProvider;

  public ActivityInfoModule_ProvideActivityInfoViewModelFactory(ActivityInfoModule module,
      Provider<ActivityInfoViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ActivityInfoViewModel get() {
    // Every get() calls the module again. Reuse of one view model across callers depends on how
    // this factory itself is wrapped.
    return provideActivityInfoViewModel(module, factoryProvider.get());
  }

  public static ActivityInfoModule_ProvideActivityInfoViewModelFactory create(ActivityInfoModule module,
      Provider<ActivityInfoViewModelFactory> factoryProvider) {
    return new ActivityInfoModule_ProvideActivityInfoViewModelFactory(module, factoryProvider);
  }

  public static ActivityInfoViewModel provideActivityInfoViewModel(ActivityInfoModule instance,
      ActivityInfoViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideActivityInfoViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
