/*
 * Supplies the MemoPopupViewModelFactory that AddMemoModule builds from an AddMemoRepository.
 * get() resolves the repository through addRepositoryProvider. It then hands the repository, with
 * the module, to the static helper that refuses null.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.common.AddMemoRepository;
import com.valmefen.library.tourplan.ui.viewmodel.MemoPopupViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddMemoModule_ProvideViewModelFactoryFactory implements Factory<MemoPopupViewModelFactory> {
  private final AddMemoModule module;

  private final Provider<AddMemoRepository> addRepositoryProvider;

  public AddMemoModule_ProvideViewModelFactoryFactory(AddMemoModule module,
      Provider<AddMemoRepository> addRepositoryProvider) {
    this.module = module;
    this.addRepositoryProvider = addRepositoryProvider;
  }

  @Override
  public MemoPopupViewModelFactory get() {
    // The repository is obtained before the module method is called, so a failure in building it
    // surfaces here first.
    return provideViewModelFactory(module, addRepositoryProvider.get());
  }

  public static AddMemoModule_ProvideViewModelFactoryFactory create(AddMemoModule module,
      Provider<AddMemoRepository> addRepositoryProvider) {
    return new AddMemoModule_ProvideViewModelFactoryFactory(module, addRepositoryProvider);
  }

  public static MemoPopupViewModelFactory provideViewModelFactory(AddMemoModule instance,
      AddMemoRepository addRepository) {
    // Null from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(addRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
