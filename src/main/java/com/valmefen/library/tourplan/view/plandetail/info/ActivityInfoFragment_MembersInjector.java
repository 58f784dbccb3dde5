/*
 * Supplies the infoViewModel of an ActivityInfoFragment for Dagger; the provider passed in at
 * construction is queried once per injectMembers call, and the value it returns goes through the
 * static injectInfoViewModel, which callers may also use directly to set the field without a
 * provider.
 */
package com.valmefen.library.tourplan.view.plandetail.info;

import com.valmefen.library.tourplan.ui.viewmodel.ActivityInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityInfoFragment_MembersInjector implements MembersInjector<ActivityInfoFragment> {
  private final Provider<ActivityInfoViewModel> infoViewModelProvider;

  public ActivityInfoFragment_MembersInjector(
      Provider<ActivityInfoViewModel> infoViewModelProvider) {
    this.infoViewModelProvider = infoViewModelProvider;
  }

  public static MembersInjector<ActivityInfoFragment> create(
      Provider<ActivityInfoViewModel> infoViewModelProvider) {
    return new ActivityInfoFragment_MembersInjector(infoViewModelProvider);
  }

  @Override
  public void injectMembers(ActivityInfoFragment instance) {
    injectInfoViewModel(instance, infoViewModelProvider.get());
  }

  public static void injectInfoViewModel(ActivityInfoFragment instance,
      ActivityInfoViewModel infoViewModel) {
    // Overwrites whatever infoViewModel the fragment held before; the field must be visible from
    // this package.
    instance.infoViewModel = infoViewModel;
  }
}
