/*
 * Builds the objects a DirectAddActivityActivity needs and injects two view models built from two
 * independent modules. From DirectAddActivityModule it builds a local source and an API-backed
 * remote source, which form an AddActivityRepository, then a DirectAddActivityViewModelFactory,
 * then the DirectAddActivityViewModel. SearchKeywordModule follows the same shape to produce the
 * SearchKeywordViewModel. The two chains share no objects. Both modules must be given to the
 * Builder before build, and each binding is DoubleCheck-cached per component and created on the
 * first inject.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.AddMemoModule;
import com.valmefen.library.tourplan.dagger.module.DirectAddActivityModule;
import com.valmefen.library.tourplan.dagger.module.DirectAddActivityModule_ProvideDirectAddActivityLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddActivityModule_ProvideDirectAddActivityRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddActivityModule_ProvideDirectAddActivityViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddActivityModule_ProvideDirectAddTourResRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddActivityModule_ProvideDirectAddTourResViewModelFactoryFactory;
import com.valmefen.library.tourplan.dagger.module.DirectAddActivityModule_ProvideDirectApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideDirectApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideSearchKeywordLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideSearchKeywordRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideSearchKeywordRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideSearchKeywordViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule_ProvideSearchKeywordViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.schedule.AddActivityLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddActivityRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddActivityRepository;
import com.valmefen.library.tourplan.repository.search.SearchKeywordLocalDataSource;
import com.valmefen.library.tourplan.repository.search.SearchKeywordRemoteDataSource;
import com.valmefen.library.tourplan.repository.search.SearchKeywordRepository;
import com.valmefen.library.tourplan.repository.service.IAddActivityApiService;
import com.valmefen.library.tourplan.repository.service.ISearchKeywordApiService;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddActivityViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddActivityViewModelFactory;
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModelFactory;
import com.valmefen.library.tourplan.view.addschedule.DirectAddActivityActivity;
import com.valmefen.library.tourplan.view.addschedule.DirectAddActivityActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds two separate provider chains, add-activity and search-keyword. The fields are assigned
 * only in initialize, once per component.
 */
public final class DaggerDirectAddActivityComponent implements DirectAddActivityComponent {
  private Provider<AddActivityRemoteDataSource> provideDirectAddActivityRemoteDataSourceProvider;

  private Provider<IAddActivityApiService> provideDirectApiServiceProvider;

  private Provider<AddActivityLocalDataSource> provideDirectAddActivityLocalDataSourceProvider;

  private Provider<AddActivityRepository> provideDirectAddTourResRepositoryProvider;

  private Provider<DirectAddActivityViewModelFactory> provideDirectAddTourResViewModelFactoryProvider;

  private Provider<DirectAddActivityViewModel> provideDirectAddActivityViewModelProvider;

  private Provider<SearchKeywordLocalDataSource> provideSearchKeywordLocalDataSourceProvider;

  private Provider<SearchKeywordRemoteDataSource> provideSearchKeywordRemoteDataSourceProvider;

  private Provider<ISearchKeywordApiService> provideSearchKeywordApiServiceProvider;

  private Provider<SearchKeywordRepository> provideSearchKeywordRepositoryProvider;

  private Provider<SearchKeywordViewModelFactory> provideSearchKeywordViewModelFactoryProvider;

  private Provider<SearchKeywordViewModel> provideSearchKeywordViewModelProvider;

  public static DirectAddActivityComponent.Builder builder() {
    return new DaggerDirectAddActivityComponent.Builder();
  }

  private void initialize(final DirectAddActivityModule directAddActivityModule,
      final SearchKeywordModule searchKeywordModuleParam) {
    // The local source depends only on the module, so it is wired before the repository that reads
    // this field.
    this.provideDirectAddActivityLocalDataSourceProvider = DoubleCheck.provider(DirectAddActivityModule_ProvideDirectAddActivityLocalDataSourceFactory.create(directAddActivityModule));
    // The API service provider is assigned to its field inline while being passed to the remote
    // source factory.
    this.provideDirectAddActivityRemoteDataSourceProvider = DoubleCheck.provider(DirectAddActivityModule_ProvideDirectAddActivityRemoteDataSourceFactory.create(directAddActivityModule, provideDirectApiServiceProvider = DoubleCheck.provider(DirectAddActivityModule_ProvideDirectApiServiceFactory.create(directAddActivityModule))));
    // Read this line from the innermost call out: the repository is built from the local and
    // remote sources above, the view model factory from the repository, and the view model from
    // the factory. For that reason, the two lines above must run first.
    this.provideDirectAddActivityViewModelProvider = DoubleCheck.provider(DirectAddActivityModule_ProvideDirectAddActivityViewModelFactory.create(directAddActivityModule, provideDirectAddTourResViewModelFactoryProvider = DoubleCheck.provider(DirectAddActivityModule_ProvideDirectAddTourResViewModelFactoryFactory.create(directAddActivityModule, provideDirectAddTourResRepositoryProvider = DoubleCheck.provider(DirectAddActivityModule_ProvideDirectAddTourResRepositoryFactory.create(directAddActivityModule, provideDirectAddActivityLocalDataSourceProvider, provideDirectAddActivityRemoteDataSourceProvider))))));
    // The search chain starts here and reads no field of the add-activity chain, so the two blocks
    // do not depend on each other's order.
    this.provideSearchKeywordLocalDataSourceProvider = DoubleCheck.provider(SearchKeywordModule_ProvideSearchKeywordLocalDataSourceFactory.create(searchKeywordModuleParam));
    // This API service comes from the provideDirectApiService method on SearchKeywordModule, not
    // the one on DirectAddActivityModule, so each chain has its own service instance.
    this.provideSearchKeywordRemoteDataSourceProvider = DoubleCheck.provider(SearchKeywordModule_ProvideSearchKeywordRemoteDataSourceFactory.create(searchKeywordModuleParam, provideSearchKeywordApiServiceProvider = DoubleCheck.provider(SearchKeywordModule_ProvideDirectApiServiceFactory.create(searchKeywordModuleParam))));
    // This follows the same inside-out order as the add-activity chain: the repository is built
    // from the search local and remote sources, then the factory, then the SearchKeywordViewModel.
    this.provideSearchKeywordViewModelProvider = DoubleCheck.provider(SearchKeywordModule_ProvideSearchKeywordViewModelFactory.create(searchKeywordModuleParam, provideSearchKeywordViewModelFactoryProvider = DoubleCheck.provider(SearchKeywordModule_ProvideSearchKeywordViewModelFactoryFactory.create(searchKeywordModuleParam, provideSearchKeywordRepositoryProvider = DoubleCheck.provider(SearchKeywordModule_ProvideSearchKeywordRepositoryFactory.create(searchKeywordModuleParam, provideSearchKeywordLocalDataSourceProvider, provideSearchKeywordRemoteDataSourceProvider))))));
  }

  @Override
  public void inject(DirectAddActivityActivity directAddActivityActivity) {
    injectDirectAddActivityActivity(directAddActivityActivity);
  }

  private DirectAddActivityActivity injectDirectAddActivityActivity(
      DirectAddActivityActivity instance) {
    // The add-activity view model is resolved and injected before the keyword view model. If the
    // first get() throws, the next line never runs and vmKeyword stays unset.
    DirectAddActivityActivity_MembersInjector.injectViewModel(instance, provideDirectAddActivityViewModelProvider.get());
    DirectAddActivityActivity_MembersInjector.injectVmKeyword(instance, provideSearchKeywordViewModelProvider.get());
    return instance;
  }

  /**
   * Both modules reach this constructor already checked non-null by the Builder's build method.
   */
  private DaggerDirectAddActivityComponent(DirectAddActivityModule directAddActivityModuleParam,
      SearchKeywordModule searchKeywordModuleParam) {

    initialize(directAddActivityModuleParam, searchKeywordModuleParam);
  }

  /**
   * Holds both modules until build. The setModule overloads are chosen by parameter type, so each
   * call fills only the field matching its module class.
   */
  private static final class Builder implements DirectAddActivityComponent.Builder {
    private DirectAddActivityModule directAddActivityModule;

    private SearchKeywordModule searchKeywordModule;

    @Override
    public DaggerDirectAddActivityComponent.Builder setModule(DirectAddActivityModule module) {
      this.directAddActivityModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    @Deprecated
    public DaggerDirectAddActivityComponent.Builder setModule(AddMemoModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerDirectAddActivityComponent.Builder setModule(SearchKeywordModule module) {
      // A null SearchKeywordModule fails here with a NullPointerException instead of at build
      // time.
      this.searchKeywordModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DirectAddActivityComponent build() {
      // The requirements are checked in turn, so a missing DirectAddActivityModule is reported
      // before a missing SearchKeywordModule. Either one missing throws IllegalStateException and
      // no component is created.
      Preconditions.checkBuilderRequirement(directAddActivityModule, DirectAddActivityModule.class);
      Preconditions.checkBuilderRequirement(searchKeywordModule, SearchKeywordModule.class);
      return new DaggerDirectAddActivityComponent(directAddActivityModule, searchKeywordModule);
    }
  }
}
