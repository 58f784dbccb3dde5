/*
 * Supplies a CreatePlanFragment with its view model: the Provider passed to create is kept, and
 * injectMembers reads one value from it and stores it in the fragment through injectViewModel.
 */
package com.valmefen.library.tourplan.view.makeplan;

import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePlanFragment_MembersInjector implements MembersInjector<CreatePlanFragment> {
  private final Provider<CreatePlanViewModel> viewModelProvider;

  public CreatePlanFragment_MembersInjector(Provider<CreatePlanViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreatePlanFragment> create(
      Provider<CreatePlanViewModel> viewModelProvider) {
    return new CreatePlanFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CreatePlanFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a provider returning null leaves the field null.
   */
  public static void injectViewModel(CreatePlanFragment instance, CreatePlanViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
