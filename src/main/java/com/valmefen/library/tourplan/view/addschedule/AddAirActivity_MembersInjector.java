/*
 * Dagger members injector for AddAirActivity: injectMembers takes one AddAirViewModel from the
 * provider and stores it in the activity's viewModel field.
 */
package com.valmefen.library.tourplan.view.addschedule;

import com.valmefen.library.tourplan.ui.viewmodel.AddAirViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAirActivity_MembersInjector implements MembersInjector<AddAirActivity> {
  private final Provider<AddAirViewModel> viewModelProvider;

  public AddAirActivity_MembersInjector(Provider<AddAirViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddAirActivity> create(
      Provider<AddAirViewModel> viewModelProvider) {
    return new AddAirActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AddAirActivity instance) {
    // Calls the provider on every injection, so each activity instance is filled at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddAirActivity instance, AddAirViewModel viewModel) {
    // Direct field write, which needs viewModel to be non-private.
    instance.viewModel = viewModel;
  }
}
