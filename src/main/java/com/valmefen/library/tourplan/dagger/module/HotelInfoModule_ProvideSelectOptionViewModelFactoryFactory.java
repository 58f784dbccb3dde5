/*
 * Produces a HotelInfoViewModelFactory from a HotelInfoRepository: get takes the repository from
 * its provider and hands it to the module's provideSelectOptionViewModelFactory method. The module
 * method's name differs from the type it returns, so a search for where this factory type is built
 * should look for that method name. The factory built here is the input type that the
 * HotelInfoViewModel provider in this package consumes.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.HotelInfoRepository;
import com.valmefen.library.tourplan.ui.viewmodel.HotelInfoViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelInfoModule_ProvideSelectOptionViewModelFactoryFactory implements Factory<HotelInfoViewModelFactory> {
  private final HotelInfoModule module;

  private final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public HotelInfoModule_ProvideSelectOptionViewModelFactoryFactory(HotelInfoModule module,
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    this.module = module;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
  }

  public static HotelInfoModule_ProvideSelectOptionViewModelFactoryFactory create(
      HotelInfoModule module, Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    return new HotelInfoModule_ProvideSelectOptionViewModelFactoryFactory(module, hotelInfoRepositoryProvider);
  }

  public static HotelInfoViewModelFactory provideSelectOptionViewModelFactory(
      HotelInfoModule instance, HotelInfoRepository hotelInfoRepository) {
    // If the module returns null, checkNotNull raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSelectOptionViewModelFactory(hotelInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HotelInfoViewModelFactory get() {
    // The repository is fetched on each call, before the module is invoked.
    return provideSelectOptionViewModelFactory(module, hotelInfoRepositoryProvider.get());
  }
}
