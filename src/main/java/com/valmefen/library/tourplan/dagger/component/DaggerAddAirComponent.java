/*
 * Assembles AddAirActivity's dependencies from one AddAirModule and injects the view model. Six
 * DoubleCheck-wrapped providers are built in initialize, each from the module plus the providers
 * it needs. The service feeds the remote data source, local and remote data sources feed the
 * repository, and the repository feeds the view-model factory and then the view model. Nothing is
 * constructed until the first inject calls get, and each object is then cached for the lifetime of
 * this component instance.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.AddAirModule;
import com.valmefen.library.tourplan.dagger.module.AddAirModule_ProvideAddAirLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.AddAirModule_ProvideAddAirRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.AddAirModule_ProvideAddAirRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.AddAirModule_ProvideAddAirViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.AddAirModule_ProvideAddAirViewModelFactoryFactory;
import com.valmefen.library.tourplan.dagger.module.AddAirModule_ProvidePlanApiServiceFactory;
import com.valmefen.library.tourplan.repository.schedule.AddAirLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddAirRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddAirRepository;
import com.valmefen.library.tourplan.repository.service.IAddAirApiService;
import com.valmefen.library.tourplan.ui.viewmodel.AddAirViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.AddAirViewModelFactory;
import com.valmefen.library.tourplan.view.addschedule.AddAirActivity;
import com.valmefen.library.tourplan.view.addschedule.AddAirActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddAirComponent implements AddAirComponent {
  private Provider<AddAirLocalDataSource> provideAddAirLocalDataSourceProvider;

  private Provider<IAddAirApiService> providePlanApiServiceProvider;

  private Provider<AddAirRemoteDataSource> provideAddAirRemoteDataSourceProvider;

  private Provider<AddAirRepository> provideAddAirRepositoryProvider;

  private Provider<AddAirViewModelFactory> provideAddAirViewModelFactoryProvider;

  private Provider<AddAirViewModel> provideAddAirViewModelProvider;

  /**
   * The constructor stays private so that the Builder's module check cannot be bypassed.
   */
  private DaggerAddAirComponent(AddAirModule addAirModuleParam) {

    initialize(addAirModuleParam);

  }

  public static AddAirComponent.Builder builder() {
    return new DaggerAddAirComponent.Builder();
  }


  /**
   * The assignment order follows the dependency chain; a provider passed to create before its own
   * line ran would still be null.
   */
  private void initialize(final AddAirModule addAirModuleParam) {
    this.provideAddAirLocalDataSourceProvider = DoubleCheck.provider(AddAirModule_ProvideAddAirLocalDataSourceFactory.create(addAirModuleParam));

    // The service is built from the module alone and is reached only through the remote data
    // source below.
    this.providePlanApiServiceProvider = DoubleCheck.provider(AddAirModule_ProvidePlanApiServiceFactory.create(addAirModuleParam));

    this.provideAddAirRemoteDataSourceProvider = DoubleCheck.provider(AddAirModule_ProvideAddAirRemoteDataSourceFactory.create(addAirModuleParam, providePlanApiServiceProvider));

    // The repository takes both data-source providers, so the local and remote sources must
    // already be assigned at this point.
    this.provideAddAirRepositoryProvider = DoubleCheck.provider(AddAirModule_ProvideAddAirRepositoryFactory.create(addAirModuleParam, provideAddAirLocalDataSourceProvider, provideAddAirRemoteDataSourceProvider));

    this.provideAddAirViewModelFactoryProvider = DoubleCheck.provider(AddAirModule_ProvideAddAirViewModelFactoryFactory.create(addAirModuleParam, provideAddAirRepositoryProvider));

    this.provideAddAirViewModelProvider = DoubleCheck.provider(AddAirModule_ProvideAddAirViewModelFactory.create(addAirModuleParam, provideAddAirViewModelFactoryProvider));
  }

  @Override
  public void inject(AddAirActivity addAirActivity) {
    injectAddAirActivity(addAirActivity);
  }

  private AddAirActivity injectAddAirActivity(AddAirActivity instance) {
    // The first call here triggers the whole chain through the cached providers. Later calls on
    // the same component reuse that AddAirViewModel.
    AddAirActivity_MembersInjector.injectViewModel(instance, provideAddAirViewModelProvider.get());
    return instance;
  }

  /**
   * build requires that setModule ran with a non-null module; a null module throws inside
   * setModule itself, and a missing one makes build fail.
   */
  private static final class Builder implements AddAirComponent.Builder {
    private AddAirModule addAirModule;

    @Override
    public AddAirComponent build() {
      Preconditions.checkBuilderRequirement(addAirModule, AddAirModule.class);
      return new DaggerAddAirComponent(addAirModule);
    }

    @Override
    public Builder setModule(AddAirModule addAirModule) {
      this.addAirModule = Preconditions.checkNotNull(addAirModule);
      return this;
    }
  }
}
