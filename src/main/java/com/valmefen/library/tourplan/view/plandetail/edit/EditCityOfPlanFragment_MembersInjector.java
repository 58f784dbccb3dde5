/*
 * Fills the viewModel field of an EditCityOfPlanFragment for Dagger: the provider given to create
 * or the constructor is held, and each injectMembers call asks it for an EditCityOfPlanViewModel
 * and passes that to the static injectViewModel.
 */
package com.valmefen.library.tourplan.view.plandetail.edit;

import com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCityOfPlanFragment_MembersInjector implements MembersInjector<EditCityOfPlanFragment> {
  private final Provider<EditCityOfPlanViewModel> viewModelProvider;

  public EditCityOfPlanFragment_MembersInjector(Provider<EditCityOfPlanViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditCityOfPlanFragment> create(
      Provider<EditCityOfPlanViewModel> viewModelProvider) {
    return new EditCityOfPlanFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EditCityOfPlanFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EditCityOfPlanFragment instance,
      EditCityOfPlanViewModel viewModel) {
    // Plain field write, so the fragment's viewModel field must be reachable from this package; a
    // null argument is stored as is.
    instance.viewModel = viewModel;
  }
}
