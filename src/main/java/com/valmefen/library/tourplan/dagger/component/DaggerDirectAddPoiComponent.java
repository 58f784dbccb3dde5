/*
 * Creates and caches the objects that DirectAddPoiActivity needs, then assigns it a POI view model
 * and a keyword search view model. The Builder gathers DirectAddPoiModule and SearchKeywordModule,
 * and build refuses to go on without either. initialize then links two separate provider chains,
 * one per module, each leading from an API service through remote and local sources and a
 * repository to a view model factory and view model. Objects come into being on the first inject
 * and are reused afterwards.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.DirectAddPoiModule;
import com.valmefen.library.tourplan.dagger.module.DirectAddPoiModule_ProvideDirectAddPoiLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddPoiModule_ProvideDirectAddPoiRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddPoiModule_ProvideDirectAddPoiRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddPoiModule_ProvideDirectAddPoiViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddPoiModule_ProvideDirectAddPoiViewModelFactoryFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddPoiModule_ProvideDirectApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideDirectApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideSearchKeywordLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideSearchKeywordRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideSearchKeywordRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideSearchKeywordViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideSearchKeywordViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.schedule.AddPoiLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddPoiRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddPoiRepository;
import com.valmefen.library.tourplan.repository.search.SearchKeywordLocalDataSource;
import com.valmefen.library.tourplan.repository.search.SearchKeywordRemoteDataSource;
import com.valmefen.library.tourplan.repository.search.SearchKeywordRepository;
import com.valmefen.library.tourplan.repository.service.IAddPoiApiService;
import com.valmefen.library.tourplan.repository.service.ISearchKeywordApiService;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddPoiViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddPoiViewModelFactory;
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModelFactory;
import com.valmefen.library.tourplan.view.addschedule.DirectAddPoiActivity;
import com.valmefen.library.tourplan.view.addschedule.DirectAddPoiActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDirectAddPoiComponent implements DirectAddPoiComponent {
  /**
   * The POI chain's providers; DoubleCheck makes each one return a single instance for the
   * lifetime of this component.
   */
  private Provider<IAddPoiApiService> provideDirectApiServiceProvider;

  private Provider<AddPoiRemoteDataSource> provideDirectAddPoiRemoteDataSourceProvider;

  private Provider<AddPoiLocalDataSource> provideDirectAddPoiLocalDataSourceProvider;

  private Provider<AddPoiRepository> provideDirectAddPoiRepositoryProvider;

  private Provider<DirectAddPoiViewModelFactory> provideDirectAddPoiViewModelFactoryProvider;

  private Provider<DirectAddPoiViewModel> provideDirectAddPoiViewModelProvider;

  /**
   * The keyword search chain's providers, separate from the POI ones, so search and POI entry use
   * different API services and repositories.
   */
  private Provider<ISearchKeywordApiService> provideSearchKeywordApiServiceProvider;

  private Provider<SearchKeywordRemoteDataSource> provideSearchKeywordRemoteDataSourceProvider;

  private Provider<SearchKeywordLocalDataSource> provideSearchKeywordLocalDataSourceProvider;

  private Provider<SearchKeywordRepository> provideSearchKeywordRepositoryProvider;

  private Provider<SearchKeywordViewModelFactory> provideSearchKeywordViewModelFactoryProvider;

  private Provider<SearchKeywordViewModel> provideSearchKeywordViewModelProvider;

  /**
   * Private so that every instance has passed the module checks in Builder.build.
   */
  private DaggerDirectAddPoiComponent(DirectAddPoiModule directAddPoiModuleParam,
      SearchKeywordModule searchKeywordModuleParam) {
    initialize(directAddPoiModuleParam, searchKeywordModuleParam);
  }

  /**
   * Start here, set both modules, then call build.
   */
  public static DirectAddPoiComponent.Builder builder() {
    return new DaggerDirectAddPoiComponent.Builder();
  }

  /**
   * Because create receives each provider field by value, assignment order follows dependencies:
   * service before remote source, both sources before repository, repository before factory,
   * factory before view model. Placing a line above one it depends on would hand a null provider
   * to that factory. No module method is called during wiring.
   */
  private void initialize(final DirectAddPoiModule directAddPoiModuleParam,
      final SearchKeywordModule searchKeywordModuleParam) {
    this.provideDirectApiServiceProvider = DoubleCheck.provider(DirectAddPoiModule_ProvideDirectApiServiceFactory.create(directAddPoiModuleParam));
    this.provideDirectAddPoiRemoteDataSourceProvider = DoubleCheck.provider(DirectAddPoiModule_ProvideDirectAddPoiRemoteDataSourceFactory.create(directAddPoiModuleParam, provideDirectApiServiceProvider));
    this.provideDirectAddPoiLocalDataSourceProvider = DoubleCheck.provider(DirectAddPoiModule_ProvideDirectAddPoiLocalDataSourceFactory.create(directAddPoiModuleParam));
    // Repository over the local and remote POI sources; its own caching means the POI view model
    // factory is handed one repository.
    this.provideDirectAddPoiRepositoryProvider = DoubleCheck.provider(DirectAddPoiModule_ProvideDirectAddPoiRepositoryFactory.create(directAddPoiModuleParam, provideDirectAddPoiLocalDataSourceProvider, provideDirectAddPoiRemoteDataSourceProvider));
    this.provideDirectAddPoiViewModelFactoryProvider = DoubleCheck.provider(DirectAddPoiModule_ProvideDirectAddPoiViewModelFactoryFactory.create(directAddPoiModuleParam, provideDirectAddPoiRepositoryProvider));
    this.provideDirectAddPoiViewModelProvider = DoubleCheck.provider(DirectAddPoiModule_ProvideDirectAddPoiViewModelFactory.create(directAddPoiModuleParam, provideDirectAddPoiViewModelFactoryProvider));
    // Keyword chain, wired from SearchKeywordModule alone; it reads no POI provider.
    this.provideSearchKeywordApiServiceProvider = DoubleCheck.provider(SearchKeywordModule_ProvideDirectApiServiceFactory.create(searchKeywordModuleParam));
    this.provideSearchKeywordRemoteDataSourceProvider = DoubleCheck.provider(SearchKeywordModule_ProvideSearchKeywordRemoteDataSourceFactory.create(searchKeywordModuleParam, provideSearchKeywordApiServiceProvider));
    this.provideSearchKeywordLocalDataSourceProvider = DoubleCheck.provider(SearchKeywordModule_ProvideSearchKeywordLocalDataSourceFactory.create(searchKeywordModuleParam));
    this.provideSearchKeywordRepositoryProvider = DoubleCheck.provider(SearchKeywordModule_ProvideSearchKeywordRepositoryFactory.create(searchKeywordModuleParam, provideSearchKeywordLocalDataSourceProvider, provideSearchKeywordRemoteDataSourceProvider));
    this.provideSearchKeywordViewModelFactoryProvider = DoubleCheck.provider(SearchKeywordModule_ProvideSearchKeywordViewModelFactoryFactory.create(searchKeywordModuleParam, provideSearchKeywordRepositoryProvider));
    // Last link: the keyword view model comes from the cached keyword view model factory.
    this.provideSearchKeywordViewModelProvider = DoubleCheck.provider(SearchKeywordModule_ProvideSearchKeywordViewModelFactory.create(searchKeywordModuleParam, provideSearchKeywordViewModelFactoryProvider));
  }

  @Override
  public void inject(DirectAddPoiActivity directAddPoiActivity) {
    injectDirectAddPoiActivity(directAddPoiActivity);
  }

  /**
   * Calling get on the POI provider first creates the POI service, sources, repository and
   * factory, then the view model; the keyword get then builds its own chain. Later inject calls
   * through this component return those same instances to the new activity.
   */
  private DirectAddPoiActivity injectDirectAddPoiActivity(DirectAddPoiActivity instance) {
    DirectAddPoiActivity_MembersInjector.injectViewModel(instance, provideDirectAddPoiViewModelProvider.get());
    DirectAddPoiActivity_MembersInjector.injectVmKeyword(instance, provideSearchKeywordViewModelProvider.get());
    return instance;
  }

  /**
   * Stores the modules until build; each setter returns the builder for chaining.
   */
  private static final class Builder implements DirectAddPoiComponent.Builder {
    private DirectAddPoiModule directAddPoiModule;

    private SearchKeywordModule searchKeywordModule;

    @Override
    public DirectAddPoiComponent build() {
      // A module never set ends build with IllegalStateException naming its class; the POI module
      // is checked before the keyword module.
      if (directAddPoiModule == null) {
        throw new IllegalStateException(DirectAddPoiModule.class.getCanonicalName() + " must be set");
      }
      if (searchKeywordModule == null) {
        throw new IllegalStateException(SearchKeywordModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDirectAddPoiComponent(directAddPoiModule, searchKeywordModule);
    }

    @Override
    public DaggerDirectAddPoiComponent.Builder setModule(
        com.valmefen.library.tourplan.dagger.module.DirectAddPoiModule directAddPoiModule) {
      // checkNotNull throws at once on null, so build never sees a null here.
      this.directAddPoiModule = Preconditions.checkNotNull(directAddPoiModule);
      return this;
    }

    /**
     * Satisfies the Builder interface only: AddMemoModule is null-checked and not kept, so it
     * leaves the graph unchanged and cannot replace either required module.
     */
    @Deprecated
    @Override
    public DaggerDirectAddPoiComponent.Builder setModule(
        com.valmefen.library.tourplan.dagger.module.AddMemoModule addMemoModule) {
      Preconditions.checkNotNull(addMemoModule);
      return this;
    }

    @Override
    public DaggerDirectAddPoiComponent.Builder setModule(
        com.valmefen.library.tourplan.dagger.module.SearchKeywordModule searchKeywordModule) {
      // Source of every object in the keyword search chain.
      this.searchKeywordModule = Preconditions.checkNotNull(searchKeywordModule);
      return this;
    }
  }
}
