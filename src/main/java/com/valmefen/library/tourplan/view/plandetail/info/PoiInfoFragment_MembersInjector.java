/*
 * Sets PoiInfoFragment.infoViewModel for Dagger; injectMembers takes a PoiInfoViewModel from the
 * provider held since construction on every call and hands it to the static injectInfoViewModel,
 * which only performs the assignment.
 */
package com.valmefen.library.tourplan.view.plandetail.info;

import com.valmefen.library.tourplan.ui.viewmodel.PoiInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoiInfoFragment_MembersInjector implements MembersInjector<PoiInfoFragment> {
  private final Provider<PoiInfoViewModel> infoViewModelProvider;

  public PoiInfoFragment_MembersInjector(Provider<PoiInfoViewModel> infoViewModelProvider) {
    this.infoViewModelProvider = infoViewModelProvider;
  }

  public static MembersInjector<PoiInfoFragment> create(
      Provider<PoiInfoViewModel> infoViewModelProvider) {
    return new PoiInfoFragment_MembersInjector(infoViewModelProvider);
  }

  @Override
  public void injectMembers(PoiInfoFragment instance) {
    injectInfoViewModel(instance, infoViewModelProvider.get());
  }

  public static void injectInfoViewModel(PoiInfoFragment instance,
      PoiInfoViewModel infoViewModel) {
    // Any earlier value is replaced, and a null argument is stored unchanged.
    instance.infoViewModel = infoViewModel;
  }
}
