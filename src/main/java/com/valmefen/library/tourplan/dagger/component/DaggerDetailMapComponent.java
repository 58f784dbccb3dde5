/*
 * Builds the objects a DetailMapFragment needs from one DetailMapModule and hands the fragment a
 * DetailMapViewModel. The Builder must receive the module before build, the constructor wires
 * every provider in initialize, and inject asks for the view model. The graph runs three parallel
 * chains, place, hotel and activity, each going from an API service to a remote data source. All
 * three sources feed one ZzimRepository, then a DetailMapViewModelFactory, then the view model.
 * Every binding is wrapped in DoubleCheck, so each module method runs at most once per component,
 * and nothing is created until the first inject call asks for the view model.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.DetailMapModule;
import com.valmefen.library.tourplan.dagger.module.DetailMapModule_ProvideActivityApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.DetailMapModule_ProvideHotelApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.DetailMapModule_ProvidePlaceApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.DetailMapModule_ProvideRemoteDataActivitySourceFactory;
import com.valmefen.library.tourplan.dagger.module.DetailMapModule_ProvideRemoteDataHotelSourceFactory;
import com.valmefen.library.tourplan.dagger.module.DetailMapModule_ProvideRemoteDataPlaceSourceFactory;
import com.valmefen.library.tourplan.dagger.module.DetailMapModule_ProvideRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.DetailMapModule_ProvideViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.DetailMapModule_ProvideViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.schedule.ActivityZzimRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.HotelZzimRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.PlaceZzimRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.ZzimRepository;
import com.valmefen.library.tourplan.repository.service.IActivityZzimApiService;
import com.valmefen.library.tourplan.repository.service.IHotelZzimApiService;
import com.valmefen.library.tourplan.repository.service.IPlaceZzimApiService;
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModelFactory;
import com.valmefen.library.tourplan.view.plandetail.map.DetailMapFragment;
import com.valmefen.library.tourplan.view.plandetail.map.DetailMapFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The provider fields are assigned only in initialize, which the private constructor calls once,
 * so one component instance gives the same objects to every fragment it injects.
 */
public final class DaggerDetailMapComponent implements DetailMapComponent {
  private Provider<DetailMapViewModel> provideViewModelProvider;

  private Provider<ZzimRepository> provideRepositoryProvider;

  private Provider<PlaceZzimRemoteDataSource> provideRemoteDataPlaceSourceProvider;

  private Provider<IPlaceZzimApiService> providePlaceApiServiceProvider;

  private Provider<HotelZzimRemoteDataSource> provideRemoteDataHotelSourceProvider;

  private Provider<IHotelZzimApiService> provideHotelApiServiceProvider;

  private Provider<ActivityZzimRemoteDataSource> provideRemoteDataActivitySourceProvider;

  private Provider<IActivityZzimApiService> provideActivityApiServiceProvider;

  private Provider<DetailMapViewModelFactory> provideViewModelFactoryProvider;

  public static DetailMapComponent.Builder builder() {
    return new DaggerDetailMapComponent.Builder();
  }

  private void initialize(final DetailMapModule detailMapModule) {
    // The API service provider is stored in its field inline while being passed to the remote
    // source factory, so the field and the factory share one cached provider. The repository line
    // below reads the three source fields, so these three lines must run before it.
    this.provideRemoteDataPlaceSourceProvider = DoubleCheck.provider(DetailMapModule_ProvideRemoteDataPlaceSourceFactory.create(detailMapModule, providePlaceApiServiceProvider = DoubleCheck.provider(DetailMapModule_ProvidePlaceApiServiceFactory.create(detailMapModule))));
    this.provideRemoteDataHotelSourceProvider = DoubleCheck.provider(DetailMapModule_ProvideRemoteDataHotelSourceFactory.create(detailMapModule, provideHotelApiServiceProvider = DoubleCheck.provider(DetailMapModule_ProvideHotelApiServiceFactory.create(detailMapModule))));
    this.provideRemoteDataActivitySourceProvider = DoubleCheck.provider(DetailMapModule_ProvideRemoteDataActivitySourceFactory.create(detailMapModule, provideActivityApiServiceProvider = DoubleCheck.provider(DetailMapModule_ProvideActivityApiServiceFactory.create(detailMapModule))));
    // Read this line from the inside out: the repository is built from the three remote sources,
    // the factory from the repository, and the view model from the factory. Because each is
    // DoubleCheck-wrapped, a second inject reuses the same view model instead of calling the
    // module again.
    this.provideViewModelProvider = DoubleCheck.provider(DetailMapModule_ProvideViewModelFactory.create(detailMapModule, provideViewModelFactoryProvider = DoubleCheck.provider(DetailMapModule_ProvideViewModelFactoryFactory.create(detailMapModule, provideRepositoryProvider = DoubleCheck.provider(DetailMapModule_ProvideRepositoryFactory.create(detailMapModule, provideRemoteDataPlaceSourceProvider, provideRemoteDataHotelSourceProvider, provideRemoteDataActivitySourceProvider))))));
  }

  @Override
  public void inject(DetailMapFragment detailMapFragment) {
    injectDetailMapFragment(detailMapFragment);
  }

  private DetailMapFragment injectDetailMapFragment(DetailMapFragment instance) {
    // This get() is what first runs the module methods, all the way from the API services up to
    // the view model; later calls return the cached instance.
    DetailMapFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    return instance;
  }

  private DaggerDetailMapComponent(DetailMapModule detailMapModuleParam) {

    initialize(detailMapModuleParam);
  }

  private static final class Builder implements DetailMapComponent.Builder {
    private DetailMapModule detailMapModule;

    @Override
    public DaggerDetailMapComponent.Builder setModule(DetailMapModule module) {
      // A null module is rejected here at once with a NullPointerException, not later at build
      // time.
      this.detailMapModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DetailMapComponent build() {
      // Throws IllegalStateException if setModule was never called, so no component can exist
      // without its module.
      Preconditions.checkBuilderRequirement(detailMapModule, DetailMapModule.class);
      return new DaggerDetailMapComponent(detailMapModule);
    }
  }
}
