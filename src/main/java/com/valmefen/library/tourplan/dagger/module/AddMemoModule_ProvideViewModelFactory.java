/*
 * Supplies a MemoPopupViewModel by passing a MemoPopupViewModelFactory, resolved from its
 * provider, to AddMemoModule.provideViewModel and rejecting a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.MemoPopupViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.MemoPopupViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddMemoModule_ProvideViewModelFactory implements Factory<MemoPopupViewModel> {
  private final AddMemoModule module;

  private final Provider<MemoPopupViewModelFactory> factoryProvider;

  public AddMemoModule_ProvideViewModelFactory(AddMemoModule module,
      Provider<MemoPopupViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MemoPopupViewModel get() {
    // The factory is requested on every get(), so sharing between calls depends on how
    // factoryProvider is scoped.
    return provideViewModel(module, factoryProvider.get());
  }

  public static AddMemoModule_ProvideViewModelFactory create(AddMemoModule module,
      Provider<MemoPopupViewModelFactory> factoryProvider) {
    return new AddMemoModule_ProvideViewModelFactory(module, factoryProvider);
  }

  public static MemoPopupViewModel provideViewModel(AddMemoModule instance,
      MemoPopupViewModelFactory factory) {
    // A null view model from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
