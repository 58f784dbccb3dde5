/*
 * Gives a HotelInfoFragment its infoViewModel through Dagger: the stored provider is asked for a
 * HotelInfoViewModel each time injectMembers runs, and the static injectInfoViewModel writes it
 * into the fragment, also usable on its own with a ready view model.
 */
package com.valmefen.library.tourplan.view.plandetail.info;

import com.valmefen.library.tourplan.ui.viewmodel.HotelInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelInfoFragment_MembersInjector implements MembersInjector<HotelInfoFragment> {
  private final Provider<HotelInfoViewModel> infoViewModelProvider;

  public HotelInfoFragment_MembersInjector(Provider<HotelInfoViewModel> infoViewModelProvider) {
    this.infoViewModelProvider = infoViewModelProvider;
  }

  public static MembersInjector<HotelInfoFragment> create(
      Provider<HotelInfoViewModel> infoViewModelProvider) {
    return new HotelInfoFragment_MembersInjector(infoViewModelProvider);
  }

  @Override
  public void injectMembers(HotelInfoFragment instance) {
    injectInfoViewModel(instance, infoViewModelProvider.get());
  }

  public static void injectInfoViewModel(HotelInfoFragment instance,
      HotelInfoViewModel infoViewModel) {
    // Needs the fragment's infoViewModel field to be non-private and in this package.
    instance.infoViewModel = infoViewModel;
  }
}
