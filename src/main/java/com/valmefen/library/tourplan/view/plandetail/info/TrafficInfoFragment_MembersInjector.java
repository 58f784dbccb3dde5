/*
 * Fills a TrafficInfoFragment's infoViewModel for Dagger: create or the constructor keeps the
 * provider, every injectMembers call fetches a TrafficInfoViewModel from it, and the static
 * injectInfoViewModel stores that value, also callable directly when a view model is already at
 * hand.
 */
package com.valmefen.library.tourplan.view.plandetail.info;

import com.valmefen.library.tourplan.ui.viewmodel.TrafficInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrafficInfoFragment_MembersInjector implements MembersInjector<TrafficInfoFragment> {
  private final Provider<TrafficInfoViewModel> infoViewModelProvider;

  public TrafficInfoFragment_MembersInjector(
      Provider<TrafficInfoViewModel> infoViewModelProvider) {
    this.infoViewModelProvider = infoViewModelProvider;
  }

  public static MembersInjector<TrafficInfoFragment> create(
      Provider<TrafficInfoViewModel> infoViewModelProvider) {
    return new TrafficInfoFragment_MembersInjector(infoViewModelProvider);
  }

  @Override
  public void injectMembers(TrafficInfoFragment instance) {
    injectInfoViewModel(instance, infoViewModelProvider.get());
  }

  public static void injectInfoViewModel(TrafficInfoFragment instance,
      TrafficInfoViewModel infoViewModel) {
    // Field write without a setter, so the fragment's infoViewModel must be reachable from this
    // package.
    instance.infoViewModel = infoViewModel;
  }
}
