/*
 * Dagger members injector for AddPoiActivity: injectMembers obtains an AddPoiViewModel from the
 * provider and stores it in the activity's viewModel field.
 */
package com.valmefen.library.tourplan.view.addschedule;

import com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPoiActivity_MembersInjector implements MembersInjector<AddPoiActivity> {
  private final Provider<AddPoiViewModel> viewModelProvider;

  public AddPoiActivity_MembersInjector(Provider<AddPoiViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddPoiActivity> create(
      Provider<AddPoiViewModel> viewModelProvider) {
    return new AddPoiActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AddPoiActivity instance) {
    // The provider is called once for each injected activity instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddPoiActivity instance, AddPoiViewModel viewModel) {
    // Direct write, so viewModel must be non-private.
    instance.viewModel = viewModel;
  }
}
