/*
 * Creates TrafficInfoViewModel instances. The TrafficInfoRepository is drawn from the stored
 * provider each time get is called, then forwarded through newInstance to the constructor.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.information.TrafficInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficInfoViewModel_Factory implements Factory<TrafficInfoViewModel> {
  private final Provider<TrafficInfoRepository> trafficInfoRepositoryProvider;

  public TrafficInfoViewModel_Factory(
      Provider<TrafficInfoRepository> trafficInfoRepositoryProvider) {
    this.trafficInfoRepositoryProvider = trafficInfoRepositoryProvider;
  }

  @Override
  public TrafficInfoViewModel get() {
    // Deferring the lookup to this call means constructing the factory never requires the
    // repository to exist yet.
    return newInstance(trafficInfoRepositoryProvider.get());
  }

  public static TrafficInfoViewModel_Factory create(
      Provider<TrafficInfoRepository> trafficInfoRepositoryProvider) {
    return new TrafficInfoViewModel_Factory(trafficInfoRepositoryProvider);
  }

  public static TrafficInfoViewModel newInstance(
      TrafficInfoRepository trafficInfoRepository) {
    return new TrafficInfoViewModel(trafficInfoRepository);
  }
}
