/*
 * Assembles the objects that AddHotelActivity needs and hands it its AddHotelViewModel. Builder
 * takes a non-null AddHotelModule, and build wires six cached providers from that module's factory
 * methods. When inject asks for the view model, the chain unfolds downward: first the view model
 * factory, then the repository, which needs both the local data source and the remote data source,
 * which in turn needs the API service. Each object is made at most once per component instance.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.AddHotelModule;
import com.valmefen.library.tourplan.dagger.module.AddHotelModule_ProvideAddHotelLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.AddHotelModule_ProvideAddHotelRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.AddHotelModule_ProvideAddHotelRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.AddHotelModule_ProvideAddHotelViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.AddHotelModule_ProvideAddHotelViewModelFactoryFactory;
import com.valmefen.library.tourplan.dagger.module.AddHotelModule_ProvidePlanApiServiceFactory;
import com.valmefen.library.tourplan.repository.schedule.AddHotelLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddHotelRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddHotelRepository;
import com.valmefen.library.tourplan.repository.service.IAddHotelApiService;
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModelFactory;
import com.valmefen.library.tourplan.view.addschedule.AddHotelActivity;
import com.valmefen.library.tourplan.view.addschedule.AddHotelActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddHotelComponent implements AddHotelComponent {
  private Provider<IAddHotelApiService> providePlanApiServiceProvider;

  private Provider<AddHotelLocalDataSource> provideAddHotelLocalDataSourceProvider;

  private Provider<AddHotelRemoteDataSource> provideAddHotelRemoteDataSourceProvider;

  private Provider<AddHotelRepository> provideAddHotelRepositoryProvider;

  private Provider<AddHotelViewModelFactory> provideAddHotelViewModelFactoryProvider;

  private Provider<AddHotelViewModel> provideAddHotelViewModelProvider;

  /**
   * Private, so instances come only through Builder.build, which has already checked that the
   * module was set.
   */
  private DaggerAddHotelComponent(AddHotelModule addHotelModuleParam) {
    initialize(addHotelModuleParam);

  }

  public static AddHotelComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies: each create call reads the provider fields passed to it at that
   * moment, so they must already be assigned. Moving the repository line above the remote data
   * source line would hand it null. DoubleCheck.provider makes the first get call the module
   * method, and every later get returns that cached object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AddHotelModule addHotelModuleParam) {

    this.provideAddHotelLocalDataSourceProvider = DoubleCheck.provider(AddHotelModule_ProvideAddHotelLocalDataSourceFactory
            .create(addHotelModuleParam));

    this.providePlanApiServiceProvider = DoubleCheck.provider(AddHotelModule_ProvidePlanApiServiceFactory
            .create(addHotelModuleParam));

    this.provideAddHotelRemoteDataSourceProvider = DoubleCheck.provider(AddHotelModule_ProvideAddHotelRemoteDataSourceFactory
            .create(addHotelModuleParam, providePlanApiServiceProvider));

    this.provideAddHotelRepositoryProvider = DoubleCheck.provider(AddHotelModule_ProvideAddHotelRepositoryFactory
            .create(addHotelModuleParam, provideAddHotelLocalDataSourceProvider, provideAddHotelRemoteDataSourceProvider));

    this.provideAddHotelViewModelFactoryProvider = DoubleCheck.provider(AddHotelModule_ProvideAddHotelViewModelFactoryFactory
            .create(addHotelModuleParam, provideAddHotelRepositoryProvider));

    this.provideAddHotelViewModelProvider = DoubleCheck.provider(AddHotelModule_ProvideAddHotelViewModelFactory
            .create(addHotelModuleParam, provideAddHotelViewModelFactoryProvider));
  }

  @Override
  public void inject(AddHotelActivity vActivity) {
    injectAddHotelActivity(vActivity);
  }

  private AddHotelActivity injectAddHotelActivity(AddHotelActivity instance) {
    // This get is what builds the graph: the first inject creates every dependency in turn, and
    // later injects through the same component receive the same view model instance.
    AddHotelActivity_MembersInjector.injectViewModel(instance, provideAddHotelViewModelProvider.get());
    return instance;
  }

  private static final class Builder implements AddHotelComponent.Builder {
    private AddHotelModule addHotelModule;

    private Builder() {
    }

    @Override
    public Builder setModule(AddHotelModule addHotelModuleParam) {
      // checkNotNull rejects null with a NullPointerException; calling setModule again replaces
      // the earlier module.
      this.addHotelModule = Preconditions.checkNotNull(addHotelModuleParam);
      return this;
    }

    @Override
    public AddHotelComponent build() {
      // Throws IllegalStateException if setModule was never called, before anything is wired.
      Preconditions.checkBuilderRequirement(addHotelModule, AddHotelModule.class);
      return new DaggerAddHotelComponent(addHotelModule);
    }
  }
}
