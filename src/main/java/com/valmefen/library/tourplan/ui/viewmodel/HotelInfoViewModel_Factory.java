/*
 * Yields HotelInfoViewModel objects. Each get resolves a HotelInfoRepository from the injected
 * provider and forwards it to newInstance, which constructs the view model.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.information.HotelInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelInfoViewModel_Factory implements Factory<HotelInfoViewModel> {
  private final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public HotelInfoViewModel_Factory(Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
  }

  @Override
  public HotelInfoViewModel get() {
    // Each invocation builds a fresh view model; sharing of the repository is decided by the
    // provider's binding, not here.
    return newInstance(hotelInfoRepositoryProvider.get());
  }

  public static HotelInfoViewModel_Factory create(
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    return new HotelInfoViewModel_Factory(hotelInfoRepositoryProvider);
  }

  public static HotelInfoViewModel newInstance(HotelInfoRepository hotelInfoRepository) {
    return new HotelInfoViewModel(hotelInfoRepository);
  }
}
