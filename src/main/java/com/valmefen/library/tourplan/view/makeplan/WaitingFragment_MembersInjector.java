/*
 * Sets a WaitingFragment's view model by reading one value from the stored Provider on each
 * injectMembers call and assigning it through the static injectViewModel.
 */
package com.valmefen.library.tourplan.view.makeplan;

import com.valmefen.library.tourplan.ui.viewmodel.WaitingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingFragment_MembersInjector implements MembersInjector<WaitingFragment> {
  private final Provider<WaitingViewModel> viewModelProvider;

  public WaitingFragment_MembersInjector(Provider<WaitingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WaitingFragment> create(
      Provider<WaitingViewModel> viewModelProvider) {
    return new WaitingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WaitingFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Each call replaces the previous value and does not check or release the old one; the field
   * must stay non-private.
   */
  public static void injectViewModel(WaitingFragment instance, WaitingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
