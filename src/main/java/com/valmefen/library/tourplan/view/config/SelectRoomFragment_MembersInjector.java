/*
 * Fills two view-model fields of a SelectRoomFragment from two stored Providers. injectMembers
 * asks the room provider first and then the age provider, and each value goes through its own
 * static setter that writes the matching field. The two setters are independent, so either can
 * also be called alone.
 */
package com.valmefen.library.tourplan.view.config;

import com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRoomFragment_MembersInjector implements MembersInjector<SelectRoomFragment> {
  private final Provider<SelectRoomViewModel> selectRoomViewModelProvider;

  private final Provider<CalculateAgeViewModel> calculateAgeViewModelProvider;

  public SelectRoomFragment_MembersInjector(
      Provider<SelectRoomViewModel> selectRoomViewModelProvider,
      Provider<CalculateAgeViewModel> calculateAgeViewModelProvider) {
    this.selectRoomViewModelProvider = selectRoomViewModelProvider;
    this.calculateAgeViewModelProvider = calculateAgeViewModelProvider;
  }

  public static MembersInjector<SelectRoomFragment> create(
      Provider<SelectRoomViewModel> selectRoomViewModelProvider,
      Provider<CalculateAgeViewModel> calculateAgeViewModelProvider) {
    return new SelectRoomFragment_MembersInjector(selectRoomViewModelProvider, calculateAgeViewModelProvider);
  }

  @Override
  public void injectMembers(SelectRoomFragment instance) {
    // If the second get throws, the room field keeps its new value and the age field keeps its old
    // one.
    injectSelectRoomViewModel(instance, selectRoomViewModelProvider.get());
    injectCalculateAgeViewModel(instance, calculateAgeViewModelProvider.get());
  }

  public static void injectSelectRoomViewModel(SelectRoomFragment instance,
      SelectRoomViewModel selectRoomViewModel) {
    instance.selectRoomViewModel = selectRoomViewModel;
  }

  /**
   * Direct write like the one above, so both fields must stay non-private.
   */
  public static void injectCalculateAgeViewModel(SelectRoomFragment instance,
      CalculateAgeViewModel calculateAgeViewModel) {
    instance.calculateAgeViewModel = calculateAgeViewModel;
  }
}
