/*
 * Sets EditScheduleFragment.viewModel for Dagger: injectMembers pulls an EditScheduleViewModel
 * from the provider held since construction on every call, and injectViewModel does the
 * assignment, so it can also be called with a view model obtained elsewhere.
 */
package com.valmefen.library.tourplan.view.plandetail.edit;

import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditScheduleFragment_MembersInjector implements MembersInjector<EditScheduleFragment> {
  private final Provider<EditScheduleViewModel> viewModelProvider;

  public EditScheduleFragment_MembersInjector(Provider<EditScheduleViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditScheduleFragment> create(
      Provider<EditScheduleViewModel> viewModelProvider) {
    return new EditScheduleFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EditScheduleFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EditScheduleFragment instance,
      EditScheduleViewModel viewModel) {
    // Assigns the field directly, with no null check, replacing any earlier value.
    instance.viewModel = viewModel;
  }
}
