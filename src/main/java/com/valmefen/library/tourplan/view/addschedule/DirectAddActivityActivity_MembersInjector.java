/*
 * Dagger members injector for DirectAddActivityActivity that fills two fields from two providers:
 * viewModel with a DirectAddActivityViewModel and vmKeyword with a SearchKeywordViewModel.
 * injectMembers sets viewModel first and vmKeyword second, and the static inject methods let
 * either field be set alone.
 */
package com.valmefen.library.tourplan.view.addschedule;

import com.valmefen.library.tourplan.ui.viewmodel.DirectAddActivityViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectAddActivityActivity_MembersInjector implements MembersInjector<DirectAddActivityActivity> {
  /**
   * Source for the screen's main view model.
   */
  private final Provider<DirectAddActivityViewModel> viewModelProvider;

  /**
   * Source for the keyword search view model.
   */
  private final Provider<SearchKeywordViewModel> vmKeywordProvider;

  public DirectAddActivityActivity_MembersInjector(
      Provider<DirectAddActivityViewModel> viewModelProvider,
      Provider<SearchKeywordViewModel> vmKeywordProvider) {
    this.viewModelProvider = viewModelProvider;
    this.vmKeywordProvider = vmKeywordProvider;
  }

  public static MembersInjector<DirectAddActivityActivity> create(
      Provider<DirectAddActivityViewModel> viewModelProvider,
      Provider<SearchKeywordViewModel> vmKeywordProvider) {
    return new DirectAddActivityActivity_MembersInjector(viewModelProvider, vmKeywordProvider);
  }

  @Override
  public void injectMembers(DirectAddActivityActivity instance) {
    // Each provider is called once per injection, in field order.
    injectViewModel(instance, viewModelProvider.get());
    injectVmKeyword(instance, vmKeywordProvider.get());
  }

  public static void injectViewModel(DirectAddActivityActivity instance,
      DirectAddActivityViewModel viewModel) {
    // Direct assignment requires viewModel to be non-private.
    instance.viewModel = viewModel;
  }

  public static void injectVmKeyword(DirectAddActivityActivity instance,
      SearchKeywordViewModel vmKeyword) {
    // Sets vmKeyword independently of viewModel; calling only this leaves viewModel untouched.
    instance.vmKeyword = vmKeyword;
  }
}
