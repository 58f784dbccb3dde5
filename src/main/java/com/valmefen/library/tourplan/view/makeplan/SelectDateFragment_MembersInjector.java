/*
 * Gives a SelectDateFragment an AddHotelViewModel rather than a date-specific type: injectMembers
 * takes one value from the stored Provider, and injectAddHotelViewModel assigns it to the
 * fragment's addHotelViewModel field.
 */
package com.valmefen.library.tourplan.view.makeplan;

import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDateFragment_MembersInjector implements MembersInjector<SelectDateFragment> {
  private final Provider<AddHotelViewModel> addHotelViewModelProvider;

  public SelectDateFragment_MembersInjector(
      Provider<AddHotelViewModel> addHotelViewModelProvider) {
    this.addHotelViewModelProvider = addHotelViewModelProvider;
  }

  public static MembersInjector<SelectDateFragment> create(
      Provider<AddHotelViewModel> addHotelViewModelProvider) {
    return new SelectDateFragment_MembersInjector(addHotelViewModelProvider);
  }

  @Override
  public void injectMembers(SelectDateFragment instance) {
    injectAddHotelViewModel(instance, addHotelViewModelProvider.get());
  }

  /**
   * Whether this fragment shares the same view model object with other screens depends on what the
   * provider returns; this setter only stores it.
   */
  public static void injectAddHotelViewModel(SelectDateFragment instance,
      AddHotelViewModel addHotelViewModel) {
    instance.addHotelViewModel = addHotelViewModel;
  }
}
