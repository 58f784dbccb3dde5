/*
 * Injects the view model into a ShowAllDestActivity, not a fragment: injectMembers fetches one
 * value from the stored Provider, and injectViewModel writes it into the activity's viewModel
 * field.
 */
package com.valmefen.library.tourplan.view.makeplan;

import com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowAllDestActivity_MembersInjector implements MembersInjector<ShowAllDestActivity> {
  private final Provider<ShowAllDestViewModel> viewModelProvider;

  public ShowAllDestActivity_MembersInjector(Provider<ShowAllDestViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ShowAllDestActivity> create(
      Provider<ShowAllDestViewModel> viewModelProvider) {
    return new ShowAllDestActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ShowAllDestActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The activity's field must stay non-private for this write; it holds whatever the provider
   * returned, null included.
   */
  public static void injectViewModel(ShowAllDestActivity instance,
      ShowAllDestViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
