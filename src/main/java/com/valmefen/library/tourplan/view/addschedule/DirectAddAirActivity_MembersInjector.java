/*
 * Dagger members injector for DirectAddAirActivity that fills viewModel with a
 * DirectAddAirViewModel and vmAirPort with an AirportSearchViewModel. injectMembers calls each
 * provider once, setting viewModel before vmAirPort; the static setters also allow setting either
 * field by itself.
 */
package com.valmefen.library.tourplan.view.addschedule;

import com.valmefen.library.tourplan.ui.viewmodel.AirportSearchViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddAirViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectAddAirActivity_MembersInjector implements MembersInjector<DirectAddAirActivity> {
  /**
   * Source for the screen's main view model.
   */
  private final Provider<DirectAddAirViewModel> viewModelProvider;

  /**
   * Source for the airport search view model.
   */
  private final Provider<AirportSearchViewModel> vmAirPortProvider;

  public DirectAddAirActivity_MembersInjector(Provider<DirectAddAirViewModel> viewModelProvider,
      Provider<AirportSearchViewModel> vmAirPortProvider) {
    this.viewModelProvider = viewModelProvider;
    this.vmAirPortProvider = vmAirPortProvider;
  }

  public static MembersInjector<DirectAddAirActivity> create(
      Provider<DirectAddAirViewModel> viewModelProvider,
      Provider<AirportSearchViewModel> vmAirPortProvider) {
    return new DirectAddAirActivity_MembersInjector(viewModelProvider, vmAirPortProvider);
  }

  @Override
  public void injectMembers(DirectAddAirActivity instance) {
    // Providers are called in this order on each injection.
    injectViewModel(instance, viewModelProvider.get());
    injectVmAirPort(instance, vmAirPortProvider.get());
  }

  public static void injectViewModel(DirectAddAirActivity instance,
      DirectAddAirViewModel viewModel) {
    // Direct field write, so viewModel must be non-private.
    instance.viewModel = viewModel;
  }

  public static void injectVmAirPort(DirectAddAirActivity instance,
      AirportSearchViewModel vmAirPort) {
    // Sets only vmAirPort, leaving viewModel as it was.
    instance.vmAirPort = vmAirPort;
  }
}
