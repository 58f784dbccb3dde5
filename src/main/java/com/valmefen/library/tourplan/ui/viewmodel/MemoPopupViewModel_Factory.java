/*
 * Delivers MemoPopupViewModel objects, each built around an AddMemoRepository. The repository is
 * obtained from the stored provider whenever get is called.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.common.AddMemoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoPopupViewModel_Factory implements Factory<MemoPopupViewModel> {
  private final Provider<AddMemoRepository> repositoryProvider;

  public MemoPopupViewModel_Factory(Provider<AddMemoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemoPopupViewModel get() {
    // A new view model comes back on every call, since newInstance always invokes the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static MemoPopupViewModel_Factory create(Provider<AddMemoRepository> repositoryProvider) {
    return new MemoPopupViewModel_Factory(repositoryProvider);
  }

  public static MemoPopupViewModel newInstance(AddMemoRepository repository) {
    return new MemoPopupViewModel(repository);
  }
}
