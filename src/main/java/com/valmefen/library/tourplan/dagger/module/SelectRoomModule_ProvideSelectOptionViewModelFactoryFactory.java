/*
 * Builds a SelecRoomViewModelFactory from a SelectRoomRepository. get() first pulls a repository
 * from its provider, then hands it to SelectRoomModule.provideSelectOptionViewModelFactory. The
 * null check makes a null return fail at once instead of reaching the code that injects the
 * factory.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.SelectRoomRepository;
import com.valmefen.library.tourplan.ui.viewmodel.SelecRoomViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectRoomModule_ProvideSelectOptionViewModelFactoryFactory
    implements Factory<SelecRoomViewModelFactory> {
  private final SelectRoomModule module;

  /**
   * Held as a Provider rather than as an instance, so the repository is resolved only when get()
   * runs and not when this factory is built.
   */
  private final Provider<SelectRoomRepository> selectRoomRepositoryProvider;

  public SelectRoomModule_ProvideSelectOptionViewModelFactoryFactory(
      SelectRoomModule module,
      Provider<SelectRoomRepository> selectRoomRepositoryProvider) {
    this.module = module;
    this.selectRoomRepositoryProvider = selectRoomRepositoryProvider;
  }

  public static SelectRoomModule_ProvideSelectOptionViewModelFactoryFactory create(
      SelectRoomModule module,
      Provider<SelectRoomRepository> selectRoomRepositoryProvider) {
    return new SelectRoomModule_ProvideSelectOptionViewModelFactoryFactory(module, selectRoomRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can call this directly. A null from the module becomes
   * a NullPointerException with the message below.
   */
  public static SelecRoomViewModelFactory provideSelectOptionViewModelFactory(
      SelectRoomModule module,
      SelectRoomRepository selectRoomRepository) {
    return Preconditions.checkNotNull(
        module.provideSelectOptionViewModelFactory(selectRoomRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SelecRoomViewModelFactory get() {
    // A repository is requested on every call. Whether it is the same object each time depends on
    // how that provider is scoped.
    return provideSelectOptionViewModelFactory(module, selectRoomRepositoryProvider.get());
  }
}
