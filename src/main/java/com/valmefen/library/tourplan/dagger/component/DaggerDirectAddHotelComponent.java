/*
 * Builds the object graph for DirectAddHotelActivity and fills two of its view model fields. Two
 * independent chains are wired: one from DirectAddHotelModule and one from SearchKeywordModule,
 * each running from API service through remote and local sources, repository and view model
 * factory to a view model. The chains share no objects. The Builder must receive both modules
 * before build, and every object is created lazily on the first inject and then cached for this
 * component.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.DirectAddHotelModule;
import com.valmefen.library.tourplan.dagger.module.DirectAddHotelModule_ProvideDirectAddHotelLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddHotelModule_ProvideDirectAddHotelRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddHotelModule_ProvideDirectAddHotelRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddHotelModule_ProvideDirectAddHotelViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddHotelModule_ProvideDirectAddHotelViewModelFactoryFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddHotelModule_ProvideDirectApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideDirectApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideSearchKeywordLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideSearchKeywordRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideSearchKeywordRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideSearchKeywordViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideSearchKeywordViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.schedule.AddHotelLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddHotelRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddHotelRepository;
import com.valmefen.library.tourplan.repository.search.SearchKeywordLocalDataSource;
import com.valmefen.library.tourplan.repository.search.SearchKeywordRemoteDataSource;
import com.valmefen.library.tourplan.repository.search.SearchKeywordRepository;
import com.valmefen.library.tourplan.repository.service.IAddHotelApiService;
import com.valmefen.library.tourplan.repository.service.ISearchKeywordApiService;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModelFactory;
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModelFactory;
import com.valmefen.library.tourplan.view.addschedule.DirectAddHotelActivity;
import com.valmefen.library.tourplan.view.addschedule.DirectAddHotelActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDirectAddHotelComponent implements DirectAddHotelComponent {
  /**
   * Fields for the hotel chain; each DoubleCheck wrapper keeps the first instance it creates and
   * returns it on later calls.
   */
  private Provider<IAddHotelApiService> provideDirectApiServiceProvider;

  private Provider<AddHotelRemoteDataSource> provideDirectAddHotelRemoteDataSourceProvider;

  private Provider<AddHotelLocalDataSource> provideDirectAddHotelLocalDataSourceProvider;

  private Provider<AddHotelRepository> provideDirectAddHotelRepositoryProvider;

  private Provider<DirectAddHotelViewModelFactory> provideDirectAddHotelViewModelFactoryProvider;

  private Provider<DirectAddHotelViewModel> provideDirectAddHotelViewModelProvider;

  /**
   * Fields for the keyword search chain, which has its own API service and data sources rather
   * than reusing the hotel ones.
   */
  private Provider<ISearchKeywordApiService> provideSearchKeywordApiServiceProvider;

  private Provider<SearchKeywordRemoteDataSource> provideSearchKeywordRemoteDataSourceProvider;

  private Provider<SearchKeywordLocalDataSource> provideSearchKeywordLocalDataSourceProvider;

  private Provider<SearchKeywordRepository> provideSearchKeywordRepositoryProvider;

  private Provider<SearchKeywordViewModelFactory> provideSearchKeywordViewModelFactoryProvider;

  private Provider<SearchKeywordViewModel> provideSearchKeywordViewModelProvider;

  /**
   * Reached only through Builder.build, so both modules are non-null here; they are captured by
   * the factories, not held as fields.
   */
  private DaggerDirectAddHotelComponent(DirectAddHotelModule directAddHotelModuleParam,
      SearchKeywordModule searchKeywordModuleParam) {
    initialize(directAddHotelModuleParam, searchKeywordModuleParam);
  }

  /**
   * Callers set DirectAddHotelModule and SearchKeywordModule on the returned builder, then call
   * build.
   */
  public static DirectAddHotelComponent.Builder builder() {
    return new DaggerDirectAddHotelComponent.Builder();
  }

  /**
   * Providers are assigned in dependency order because create copies the current field value; a
   * provider used before its own assignment would be passed as null. The two chains could be
   * swapped as whole blocks, since neither reads the other's fields.
   */
  private void initialize(final DirectAddHotelModule directAddHotelModuleParam,
      final SearchKeywordModule searchKeywordModuleParam) {
    // The hotel API service depends on nothing and feeds only the remote source.
    this.provideDirectApiServiceProvider = DoubleCheck.provider(DirectAddHotelModule_ProvideDirectApiServiceFactory.create(directAddHotelModuleParam));
    this.provideDirectAddHotelRemoteDataSourceProvider = DoubleCheck.provider(DirectAddHotelModule_ProvideDirectAddHotelRemoteDataSourceFactory.create(directAddHotelModuleParam, provideDirectApiServiceProvider));
    this.provideDirectAddHotelLocalDataSourceProvider = DoubleCheck.provider(DirectAddHotelModule_ProvideDirectAddHotelLocalDataSourceFactory.create(directAddHotelModuleParam));
    // Arguments go local then remote; caching means the hotel view model factory and any later
    // request see one repository.
    this.provideDirectAddHotelRepositoryProvider = DoubleCheck.provider(DirectAddHotelModule_ProvideDirectAddHotelRepositoryFactory.create(directAddHotelModuleParam, provideDirectAddHotelLocalDataSourceProvider, provideDirectAddHotelRemoteDataSourceProvider));
    this.provideDirectAddHotelViewModelFactoryProvider = DoubleCheck.provider(DirectAddHotelModule_ProvideDirectAddHotelViewModelFactoryFactory.create(directAddHotelModuleParam, provideDirectAddHotelRepositoryProvider));
    this.provideDirectAddHotelViewModelProvider = DoubleCheck.provider(DirectAddHotelModule_ProvideDirectAddHotelViewModelFactory.create(directAddHotelModuleParam, provideDirectAddHotelViewModelFactoryProvider));
    // The keyword chain starts here and is wired in the same order as the hotel chain: service,
    // remote, local, repository, factory, view model.
    this.provideSearchKeywordApiServiceProvider = DoubleCheck.provider(SearchKeywordModule_ProvideDirectApiServiceFactory.create(searchKeywordModuleParam));
    this.provideSearchKeywordRemoteDataSourceProvider = DoubleCheck.provider(SearchKeywordModule_ProvideSearchKeywordRemoteDataSourceFactory.create(searchKeywordModuleParam, provideSearchKeywordApiServiceProvider));
    this.provideSearchKeywordLocalDataSourceProvider = DoubleCheck.provider(SearchKeywordModule_ProvideSearchKeywordLocalDataSourceFactory.create(searchKeywordModuleParam));
    this.provideSearchKeywordRepositoryProvider = DoubleCheck.provider(SearchKeywordModule_ProvideSearchKeywordRepositoryFactory.create(searchKeywordModuleParam, provideSearchKeywordLocalDataSourceProvider, provideSearchKeywordRemoteDataSourceProvider));
    this.provideSearchKeywordViewModelFactoryProvider = DoubleCheck.provider(SearchKeywordModule_ProvideSearchKeywordViewModelFactoryFactory.create(searchKeywordModuleParam, provideSearchKeywordRepositoryProvider));
    // The keyword view model is made from its factory provider, so the factory is created first on
    // the initial get.
    this.provideSearchKeywordViewModelProvider = DoubleCheck.provider(SearchKeywordModule_ProvideSearchKeywordViewModelFactory.create(searchKeywordModuleParam, provideSearchKeywordViewModelFactoryProvider));
  }

  @Override
  public void inject(DirectAddHotelActivity directAddHotelActivity) {
    injectDirectAddHotelActivity(directAddHotelActivity);
  }

  /**
   * Each get builds its chain on first use, so the first call to inject creates both repositories
   * and view models; later injections through the same component reuse them, so two activities
   * would share one hotel view model and one keyword view model.
   */
  private DirectAddHotelActivity injectDirectAddHotelActivity(DirectAddHotelActivity instance) {
    DirectAddHotelActivity_MembersInjector.injectViewModel(instance, provideDirectAddHotelViewModelProvider.get());
    DirectAddHotelActivity_MembersInjector.injectVmKeyword(instance, provideSearchKeywordViewModelProvider.get());
    return instance;
  }

  /**
   * Holds the two modules the graph needs; setters return this so calls can be chained before
   * build.
   */
  private static final class Builder implements DirectAddHotelComponent.Builder {
    private DirectAddHotelModule directAddHotelModule;

    private SearchKeywordModule searchKeywordModule;

    @Override
    public DirectAddHotelComponent build() {
      // Either missing module stops build with IllegalStateException carrying that module's
      // canonical class name, with the hotel module checked first.
      if (directAddHotelModule == null) {
        throw new IllegalStateException(DirectAddHotelModule.class.getCanonicalName() + " must be set");
      }
      if (searchKeywordModule == null) {
        throw new IllegalStateException(SearchKeywordModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDirectAddHotelComponent(directAddHotelModule, searchKeywordModule);
    }

    @Override
    public DaggerDirectAddHotelComponent.Builder setModule(
        com.valmefen.library.tourplan.dagger.module.DirectAddHotelModule directAddHotelModule) {
      // checkNotNull throws on null, so a stored module is always non-null.
      this.directAddHotelModule = Preconditions.checkNotNull(directAddHotelModule);
      return this;
    }

    /**
     * Present because the Builder interface declares it; AddMemoModule is checked for null and
     * then dropped, so setting it neither changes the graph nor satisfies build.
     */
    @Deprecated
    @Override
    public DaggerDirectAddHotelComponent.Builder setModule(
        com.valmefen.library.tourplan.dagger.module.AddMemoModule addMemoModule) {
      Preconditions.checkNotNull(addMemoModule);
      return this;
    }

    @Override
    public DaggerDirectAddHotelComponent.Builder setModule(
        com.valmefen.library.tourplan.dagger.module.SearchKeywordModule searchKeywordModule) {
      // Supplies every object in the keyword search chain.
      this.searchKeywordModule = Preconditions.checkNotNull(searchKeywordModule);
      return this;
    }
  }
}
