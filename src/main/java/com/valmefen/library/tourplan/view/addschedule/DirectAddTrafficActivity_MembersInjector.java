/*
 * Dagger members injector for DirectAddTrafficActivity: injectMembers takes one
 * DirectAddTrafficViewModel from the provider and writes it into the activity's viewModel field.
 * Unlike the other direct-add injectors, it fills only this one field, with no search view model.
 */
package com.valmefen.library.tourplan.view.addschedule;

import com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectAddTrafficActivity_MembersInjector implements MembersInjector<DirectAddTrafficActivity> {
  private final Provider<DirectAddTrafficViewModel> viewModelProvider;

  public DirectAddTrafficActivity_MembersInjector(
      Provider<DirectAddTrafficViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DirectAddTrafficActivity> create(
      Provider<DirectAddTrafficViewModel> viewModelProvider) {
    return new DirectAddTrafficActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DirectAddTrafficActivity instance) {
    // The provider is called once for each injected activity.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DirectAddTrafficActivity instance,
      DirectAddTrafficViewModel viewModel) {
    // Direct assignment requires viewModel to be non-private.
    instance.viewModel = viewModel;
  }
}
