/*
 * Dagger members injector that sets an AddActivityActivity's viewModel field to a view model taken
 * from a provider. Generated components call create and then injectMembers on each activity
 * instance.
 */
package com.valmefen.library.tourplan.view.addschedule;

import com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddActivityActivity_MembersInjector implements MembersInjector<AddActivityActivity> {
  private final Provider<AddActivityViewModel> viewModelProvider;

  public AddActivityActivity_MembersInjector(Provider<AddActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddActivityActivity> create(
      Provider<AddActivityViewModel> viewModelProvider) {
    return new AddActivityActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AddActivityActivity instance) {
    // Calls the provider once for each injection; whether that yields a shared or new instance
    // depends on the binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddActivityActivity instance,
      AddActivityViewModel viewModel) {
    // Assigns the field directly, so it must not be private.
    instance.viewModel = viewModel;
  }
}
