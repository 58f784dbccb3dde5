/*
 * Builds the dependency graph for AddActivityActivity from a single AddActivityModule and injects
 * its view model. initialize links the providers in dependency order: the service goes to the
 * remote data source, local and remote data sources go to the repository, the repository goes to
 * the view-model factory, and that factory goes to the view model. DoubleCheck makes each provider
 * memoize its first result, so the whole chain is built lazily on the first inject call and reused
 * afterwards.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.AddActivityModule;
import com.valmefen.library.tourplan.dagger.module.AddActivityModule_ProvideLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.AddActivityModule_ProvideRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.AddActivityModule_ProvideRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.AddActivityModule_ProvideServiceFactory;
import com.valmefen.library.tourplan.dagger.module.AddActivityModule_ProvideViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.AddActivityModule_ProvideViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.schedule.AddActivityLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddActivityRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddActivityRepository;
import com.valmefen.library.tourplan.repository.service.IAddActivityApiService;
import com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModelFactory;
import com.valmefen.library.tourplan.view.addschedule.AddActivityActivity;
import com.valmefen.library.tourplan.view.addschedule.AddActivityActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddActivityComponent implements AddActivityComponent {
  private Provider<AddActivityLocalDataSource> provideLocalDataSourceProvider;

  private Provider<IAddActivityApiService> provideServiceProvider;

  private Provider<AddActivityRemoteDataSource> provideRemoteDataSourceProvider;

  private Provider<AddActivityRepository> provideRepositoryProvider;

  private Provider<AddActivityViewModelFactory> provideViewModelFactoryProvider;

  private Provider<AddActivityViewModel> provideViewModelProvider;

  /**
   * Reached only through the Builder, whose build has already verified that the module is present.
   */
  private DaggerAddActivityComponent(AddActivityModule addActivityModuleParam) {

    initialize(addActivityModuleParam);

  }

  public static AddActivityComponent.Builder builder() {
    return new DaggerAddActivityComponent.Builder();
  }


  /**
   * Each line consumes providers assigned by the lines above it, so the assignments must stay in
   * this order or a factory would receive a null provider.
   */
  private void initialize(final AddActivityModule addActivityModuleParam) {
    this.provideLocalDataSourceProvider = DoubleCheck.provider(AddActivityModule_ProvideLocalDataSourceFactory.create(addActivityModuleParam));

    this.provideServiceProvider = DoubleCheck.provider(AddActivityModule_ProvideServiceFactory.create(addActivityModuleParam));

    // The remote data source is the only consumer of the service provider in this component, so
    // the service is created at most once and shared through the cache.
    this.provideRemoteDataSourceProvider = DoubleCheck.provider(AddActivityModule_ProvideRemoteDataSourceFactory.create(addActivityModuleParam, provideServiceProvider));

    this.provideRepositoryProvider = DoubleCheck.provider(AddActivityModule_ProvideRepositoryFactory.create(addActivityModuleParam, provideLocalDataSourceProvider, provideRemoteDataSourceProvider));

    this.provideViewModelFactoryProvider = DoubleCheck.provider(AddActivityModule_ProvideViewModelFactoryFactory.create(addActivityModuleParam, provideRepositoryProvider));

    // The view model is cached like the rest, so repeated inject calls on this component return
    // the same instance rather than a fresh one.
    this.provideViewModelProvider = DoubleCheck.provider(AddActivityModule_ProvideViewModelFactory.create(addActivityModuleParam, provideViewModelFactoryProvider));
  }

  @Override
  public void inject(AddActivityActivity addActivityActivity) {
    injectAddActivityActivity(addActivityActivity);
  }

  private AddActivityActivity injectAddActivityActivity(AddActivityActivity instance) {
    AddActivityActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    return instance;
  }

  /**
   * The module is the one required input. A null argument to setModule throws at once, and calling
   * build before setModule fails with a missing-module error.
   */
  private static final class Builder implements AddActivityComponent.Builder {
    private AddActivityModule addActivityModule;

    @Override
    public AddActivityComponent build() {
      Preconditions.checkBuilderRequirement(addActivityModule, AddActivityModule.class);
      return new DaggerAddActivityComponent(addActivityModule);
    }

    @Override
    public Builder setModule(AddActivityModule addActivityModule) {
      this.addActivityModule = Preconditions.checkNotNull(addActivityModule);
      return this;
    }
  }
}
