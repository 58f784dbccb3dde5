/*
 * Wires a DetailScheduleFragment to its view model: the Provider handed to create is stored, and
 * injectMembers fetches one DetailScheduleViewModel from it and writes it into the fragment
 * through injectViewModel.
 */
package com.valmefen.library.tourplan.view.plandetail;

import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailScheduleFragment_MembersInjector implements MembersInjector<DetailScheduleFragment> {
  private final Provider<DetailScheduleViewModel> viewModelProvider;

  public DetailScheduleFragment_MembersInjector(
      Provider<DetailScheduleViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DetailScheduleFragment> create(
      Provider<DetailScheduleViewModel> viewModelProvider) {
    return new DetailScheduleFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DetailScheduleFragment instance) {
    // The provider is asked on every call, so a fragment injected twice may end up with a
    // different object, depending on the provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DetailScheduleFragment instance,
      DetailScheduleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
