/*
 * Builds SelectRoomViewModel instances. The stored provider supplies a SelectRoomRepository at
 * each get, and newInstance passes it to the view model's constructor.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.plan.SelectRoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectRoomViewModel_Factory implements Factory<SelectRoomViewModel> {
  private final Provider<SelectRoomRepository> selectRoomRepositoryProvider;

  public SelectRoomViewModel_Factory(
      Provider<SelectRoomRepository> selectRoomRepositoryProvider) {
    this.selectRoomRepositoryProvider = selectRoomRepositoryProvider;
  }

  @Override
  public SelectRoomViewModel get() {
    // Resolution is lazy and repeated per call, so whether repositories are shared follows the
    // provider's binding scope.
    return newInstance(selectRoomRepositoryProvider.get());
  }

  public static SelectRoomViewModel_Factory create(
      Provider<SelectRoomRepository> selectRoomRepositoryProvider) {
    return new SelectRoomViewModel_Factory(selectRoomRepositoryProvider);
  }

  public static SelectRoomViewModel newInstance(
      SelectRoomRepository selectRoomRepository) {
    return new SelectRoomViewModel(selectRoomRepository);
  }
}
