/*
 * Provides AirInfoFragment with its AirInfoViewModel, which the fragment receives through
 * injectInfoViewModel. Builder accepts an AirInfoModule, and the constructor turns six of that
 * module's factory methods into cached providers. Requests flow from the view model to an
 * AirInfoViewModelFactory, then to AirInfoRepository. The repository draws on an
 * AirInfoLocalDataSource and an AirInfoRemoteDataSource, and the remote source depends on the
 * IAddAirApiService. Each object exists once per component instance.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.AirInfoModule;
import com.valmefen.library.tourplan.dagger.module.AirInfoModule_ProvideAirInfoLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.AirInfoModule_ProvideAirInfoRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.AirInfoModule_ProvideAirInfoRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.AirInfoModule_ProvideAirInfoViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.AirInfoModule_ProvidePlanApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.AirInfoModule_ProvideSelectOptionViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.information.AirInfoLocalDataSource;
import com.valmefen.library.tourplan.repository.information.AirInfoRemoteDataSource;
import com.valmefen.library.tourplan.repository.information.AirInfoRepository;
import com.valmefen.library.tourplan.repository.service.IAddAirApiService;
import com.valmefen.library.tourplan.ui.viewmodel.AirInfoViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.AirInfoViewModelFactory;
import com.valmefen.library.tourplan.view.plandetail.info.AirInfoFragment;
import com.valmefen.library.tourplan.view.plandetail.info.AirInfoFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAirInfoComponent implements AirInfoComponent {
  /**
   * Set in initialize before the remote data source provider, which is its only reader.
   */
  private Provider<IAddAirApiService> providePlanApiServiceProvider;

  private Provider<AirInfoLocalDataSource> provideAirInfoLocalDataSourceProvider;

  private Provider<AirInfoRemoteDataSource> provideAirInfoRemoteDataSourceProvider;

  private Provider<AirInfoRepository> provideAirInfoRepositoryProvider;

  /**
   * Typed as AirInfoViewModelFactory; it reads the repository provider and is the sole input to
   * provideAirInfoViewModelProvider.
   */
  private Provider<AirInfoViewModelFactory> provideSelectOptionViewModelFactoryProvider;

  private Provider<AirInfoViewModel> provideAirInfoViewModelProvider;

  private DaggerAirInfoComponent(AirInfoModule airInfoModuleParam) {
    initialize(airInfoModuleParam);

  }

  public static AirInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call captures the provider
   * references it is given at that moment, and an unassigned field would be captured as null.
   * DoubleCheck.provider then makes each module method run at most once, on the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AirInfoModule airInfoModuleParam) {

    this.provideAirInfoLocalDataSourceProvider = DoubleCheck.provider(AirInfoModule_ProvideAirInfoLocalDataSourceFactory
        .create(airInfoModuleParam));

    this.providePlanApiServiceProvider =
        DoubleCheck.provider(AirInfoModule_ProvidePlanApiServiceFactory.create(airInfoModuleParam));

    this.provideAirInfoRemoteDataSourceProvider = DoubleCheck.provider(AirInfoModule_ProvideAirInfoRemoteDataSourceFactory
        .create(airInfoModuleParam, providePlanApiServiceProvider));

    this.provideAirInfoRepositoryProvider = DoubleCheck.provider(AirInfoModule_ProvideAirInfoRepositoryFactory
        .create(airInfoModuleParam, provideAirInfoLocalDataSourceProvider, provideAirInfoRemoteDataSourceProvider));

    this.provideSelectOptionViewModelFactoryProvider = DoubleCheck.provider(AirInfoModule_ProvideSelectOptionViewModelFactoryFactory
        .create(airInfoModuleParam, provideAirInfoRepositoryProvider));

    this.provideAirInfoViewModelProvider = DoubleCheck.provider(AirInfoModule_ProvideAirInfoViewModelFactory
        .create(airInfoModuleParam, provideSelectOptionViewModelFactoryProvider));
  }

  @Override
  public void inject(AirInfoFragment vAirInfoFragment) {
    injectAirInfoFragment(vAirInfoFragment);
  }

  private AirInfoFragment injectAirInfoFragment(AirInfoFragment instance) {
    // The first fragment injected through this component triggers the whole chain, creating the
    // local data source, API service and remote data source before the repository. A second
    // fragment injected by the same component shares the resulting view model.
    AirInfoFragment_MembersInjector.injectInfoViewModel(instance, provideAirInfoViewModelProvider.get());
    return instance;
  }

  private static final class Builder implements AirInfoComponent.Builder {
    private AirInfoModule airInfoModule;

    private Builder() {
    }

    @Override
    public Builder setModule(AirInfoModule airInfoModuleParam) {
      // A null module fails at once with NullPointerException rather than later at build time.
      this.airInfoModule = Preconditions.checkNotNull(airInfoModuleParam);
      return this;
    }

    @Override
    public AirInfoComponent build() {
      // Covers the case where setModule was never called, throwing IllegalStateException.
      Preconditions.checkBuilderRequirement(airInfoModule, AirInfoModule.class);
      return new DaggerAirInfoComponent(airInfoModule);
    }
  }
}
