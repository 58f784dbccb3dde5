/*
 * Assembles the objects that DirectAddAirActivity needs and hands it two view models. Builder
 * collects the two modules and build checks that both are present. initialize then links caching
 * providers from the API service, through remote and local data sources, to one repository and on
 * to both view model factories and view models. Nothing is created until inject calls get; from
 * then on each object is made once and reused by this component, and both view models share the
 * repository.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.AirPlaneSearchModule;
import com.valmefen.library.tourplan.dagger.module.AirPlaneSearchModule_ProvideSearchKeywordViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.AirPlaneSearchModule_ProvideSearchKeywordViewModelFactoryFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddAirModule;
import com.valmefen.library.tourplan.dagger.module.DirectAddAirModule_ProvideDirectAddAirLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddAirModule_ProvideDirectAddAirRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddAirModule_ProvideDirectAddAirRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddAirModule_ProvideDirectAddAirViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddAirModule_ProvideDirectAddAirViewModelFactoryFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddAirModule_ProvideDirectApiServiceFactory;
import com.valmefen.library.tourplan.repository.schedule.AddAirLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddAirRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddAirRepository;
import com.valmefen.library.tourplan.repository.service.IAddAirApiService;
import com.valmefen.library.tourplan.ui.viewmodel.AirPortSearchViewModelFactory;
import com.valmefen.library.tourplan.ui.viewmodel.AirportSearchViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddAirViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddAirViewModelFactory;
import com.valmefen.library.tourplan.view.addschedule.DirectAddAirActivity;
import com.valmefen.library.tourplan.view.addschedule.DirectAddAirActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDirectAddAirComponent implements DirectAddAirComponent {
  /**
   * Every provider field is wrapped by DoubleCheck, which runs its factory on the first get and
   * returns that same instance afterwards.
   */
  private Provider<IAddAirApiService> provideDirectApiServiceProvider;

  private Provider<AddAirRemoteDataSource> provideDirectAddAirRemoteDataSourceProvider;

  private Provider<AddAirLocalDataSource> provideDirectAddAirLocalDataSourceProvider;

  private Provider<AddAirRepository> provideDirectAddAirRepositoryProvider;

  private Provider<DirectAddAirViewModelFactory> provideDirectAddAirViewModelFactoryProvider;

  private Provider<DirectAddAirViewModel> provideDirectAddAirViewModelProvider;

  private Provider<AirPortSearchViewModelFactory> provideSearchKeywordViewModelFactoryProvider;

  private Provider<AirportSearchViewModel> provideSearchKeywordViewModelProvider;

  /**
   * Private: only Builder.build calls it, after both modules are known to be present, and the
   * modules live on only inside the factories made by initialize.
   */
  private DaggerDirectAddAirComponent(DirectAddAirModule directAddAirModuleParam,
      AirPlaneSearchModule airPlaneSearchModuleParam) {
    initialize(directAddAirModuleParam, airPlaneSearchModuleParam);
  }

  public static DirectAddAirComponent.Builder builder() {
    return new DaggerDirectAddAirComponent.Builder();
  }

  /**
   * Each create call receives the provider fields by value, so a field must be assigned before any
   * line that passes it on; putting the repository line after the view model factory line would
   * give that factory null. No module method runs here, only wiring.
   */
  private void initialize(final DirectAddAirModule directAddAirModuleParam,
      final AirPlaneSearchModule airPlaneSearchModuleParam) {
    this.provideDirectApiServiceProvider = DoubleCheck.provider(DirectAddAirModule_ProvideDirectApiServiceFactory.create(directAddAirModuleParam));
    this.provideDirectAddAirRemoteDataSourceProvider = DoubleCheck.provider(DirectAddAirModule_ProvideDirectAddAirRemoteDataSourceFactory.create(directAddAirModuleParam, provideDirectApiServiceProvider));
    this.provideDirectAddAirLocalDataSourceProvider = DoubleCheck.provider(DirectAddAirModule_ProvideDirectAddAirLocalDataSourceFactory.create(directAddAirModuleParam));
    // Local source first, then remote; this single cached repository feeds both view model
    // factories below.
    this.provideDirectAddAirRepositoryProvider = DoubleCheck.provider(DirectAddAirModule_ProvideDirectAddAirRepositoryFactory.create(directAddAirModuleParam, provideDirectAddAirLocalDataSourceProvider, provideDirectAddAirRemoteDataSourceProvider));
    this.provideDirectAddAirViewModelFactoryProvider = DoubleCheck.provider(DirectAddAirModule_ProvideDirectAddAirViewModelFactoryFactory.create(directAddAirModuleParam, provideDirectAddAirRepositoryProvider));
    this.provideDirectAddAirViewModelProvider = DoubleCheck.provider(DirectAddAirModule_ProvideDirectAddAirViewModelFactory.create(directAddAirModuleParam, provideDirectAddAirViewModelFactoryProvider));
    // The airport search factory is built on the same AddAirRepository provider as the direct-add
    // factory, so both view models end up holding one repository instance.
    this.provideSearchKeywordViewModelFactoryProvider = DoubleCheck.provider(AirPlaneSearchModule_ProvideSearchKeywordViewModelFactoryFactory.create(airPlaneSearchModuleParam, provideDirectAddAirRepositoryProvider));
    this.provideSearchKeywordViewModelProvider = DoubleCheck.provider(AirPlaneSearchModule_ProvideSearchKeywordViewModelFactory.create(airPlaneSearchModuleParam, provideSearchKeywordViewModelFactoryProvider));
  }

  @Override
  public void inject(DirectAddAirActivity directAddAirActivity) {
    injectDirectAddAirActivity(directAddAirActivity);
  }

  /**
   * The first get on each provider builds its whole chain, so the first injection runs the module
   * methods; injecting a second activity with the same component hands it the same two view model
   * objects.
   */
  private DirectAddAirActivity injectDirectAddAirActivity(DirectAddAirActivity instance) {
    DirectAddAirActivity_MembersInjector.injectViewModel(instance, provideDirectAddAirViewModelProvider.get());
    DirectAddAirActivity_MembersInjector.injectVmAirPort(instance, provideSearchKeywordViewModelProvider.get());
    return instance;
  }

  private static final class Builder implements DirectAddAirComponent.Builder {
    private DirectAddAirModule directAddAirModule;

    private AirPlaneSearchModule airPlaneSearchModule;

    @Override
    public DirectAddAirComponent build() {
      // A module that was never set fails here with IllegalStateException naming its class,
      // instead of surfacing later as a null inside a factory.
      if (directAddAirModule == null) {
        throw new IllegalStateException(DirectAddAirModule.class.getCanonicalName() + " must be set");
      }
      if (airPlaneSearchModule == null) {
        throw new IllegalStateException(AirPlaneSearchModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDirectAddAirComponent(directAddAirModule, airPlaneSearchModule);
    }

    /**
     * checkNotNull rejects null at once, so build's checks only catch a setter that was never
     * called.
     */
    @Override
    public DaggerDirectAddAirComponent.Builder setModule(
        com.valmefen.library.tourplan.dagger.module.DirectAddAirModule directAddAirModule) {
      this.directAddAirModule = Preconditions.checkNotNull(directAddAirModule);
      return this;
    }

    /**
     * Kept for the Builder interface: the argument is only null-checked and not stored, so it adds
     * nothing to the graph and does not stand in for AirPlaneSearchModule.
     */
    @Deprecated
    @Override
    public DaggerDirectAddAirComponent.Builder setModule(
        com.valmefen.library.tourplan.dagger.module.SearchKeywordModule searchKeywordModule) {
      Preconditions.checkNotNull(searchKeywordModule);
      return this;
    }

    /**
     * Same as above: checked for null, then ignored.
     */
    @Deprecated
    @Override
    public DaggerDirectAddAirComponent.Builder setModule(
        com.valmefen.library.tourplan.dagger.module.AddMemoModule addMemoModule) {
      Preconditions.checkNotNull(addMemoModule);
      return this;
    }

    @Override
    public DaggerDirectAddAirComponent.Builder setModule(
        com.valmefen.library.tourplan.dagger.module.AirPlaneSearchModule airPlaneSearchModule) {
      this.airPlaneSearchModule = Preconditions.checkNotNull(airPlaneSearchModule);
      return this;
    }
  }
}
