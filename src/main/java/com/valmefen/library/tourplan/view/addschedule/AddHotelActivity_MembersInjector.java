/*
 * Dagger members injector for AddHotelActivity: injectMembers pulls an AddHotelViewModel from its
 * provider and writes it into the activity's viewModel field.
 */
package com.valmefen.library.tourplan.view.addschedule;

import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHotelActivity_MembersInjector implements MembersInjector<AddHotelActivity> {
  private final Provider<AddHotelViewModel> viewModelProvider;

  public AddHotelActivity_MembersInjector(Provider<AddHotelViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddHotelActivity> create(
      Provider<AddHotelViewModel> viewModelProvider) {
    return new AddHotelActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AddHotelActivity instance) {
    // The provider is called on each injection; instance sharing follows from the binding's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddHotelActivity instance, AddHotelViewModel viewModel) {
    // Field assignment requires viewModel to be non-private.
    instance.viewModel = viewModel;
  }
}
