/*
 * Gives CreatePlanFragment its CreatePlanViewModel by building a small cached object graph from
 * one CreatePlanModule. Callers must go through builder, setModule, build and then inject, and
 * build refuses to proceed without the module. Inside, the view model depends on a view model
 * factory, the factory on CreatePlanRepository, and the repository on a local data source plus a
 * remote data source built over ICreatePlanApiService. Every provider is assigned once in the
 * constructor and never reassigned.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.CreatePlanModule;
import com.valmefen.library.tourplan.dagger.module.CreatePlanModule_ProvideApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.CreatePlanModule_ProvideLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.CreatePlanModule_ProvideRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.CreatePlanModule_ProvideRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.CreatePlanModule_ProvideViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.CreatePlanModule_ProvideViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.plan.CreatePlanLocalDataSource;
import com.valmefen.library.tourplan.repository.plan.CreatePlanRemoteDataSource;
import com.valmefen.library.tourplan.repository.plan.CreatePlanRepository;
import com.valmefen.library.tourplan.repository.service.ICreatePlanApiService;
import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModelFactory;
import com.valmefen.library.tourplan.view.makeplan.CreatePlanFragment;
import com.valmefen.library.tourplan.view.makeplan.CreatePlanFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreatePlanComponent implements CreatePlanComponent {
  /**
   * Has no provider inputs, so it only needs to be assigned before the repository provider reads
   * it.
   */
  private Provider<CreatePlanLocalDataSource> provideLocalDataSourceProvider;

  private Provider<ICreatePlanApiService> provideApiServiceProvider;

  private Provider<CreatePlanRemoteDataSource> provideRemoteDataSourceProvider;

  private Provider<CreatePlanRepository> provideRepositoryProvider;

  private Provider<CreatePlanViewModelFactory> provideViewModelFactoryProvider;

  private Provider<CreatePlanViewModel> provideViewModelProvider;

  private DaggerCreatePlanComponent(CreatePlanModule createPlanModuleParam) {
    initialize(createPlanModuleParam);

  }

  public static CreatePlanComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create call takes the module and the already-assigned provider fields it depends on. The
   * order here (local source, API service, remote source, repository, factory, view model) keeps
   * every argument non-null. Wrapping each factory with DoubleCheck.provider gives one lazily
   * created object per component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CreatePlanModule createPlanModuleParam) {

    this.provideLocalDataSourceProvider =
        DoubleCheck.provider(CreatePlanModule_ProvideLocalDataSourceFactory.create(createPlanModuleParam));

    this.provideApiServiceProvider = DoubleCheck.provider(CreatePlanModule_ProvideApiServiceFactory.create(createPlanModuleParam));

    this.provideRemoteDataSourceProvider = DoubleCheck.provider(CreatePlanModule_ProvideRemoteDataSourceFactory
        .create(createPlanModuleParam, provideApiServiceProvider));

    this.provideRepositoryProvider =
        DoubleCheck.provider(CreatePlanModule_ProvideRepositoryFactory
            .create(createPlanModuleParam, provideLocalDataSourceProvider, provideRemoteDataSourceProvider));

    this.provideViewModelFactoryProvider =
        DoubleCheck.provider(CreatePlanModule_ProvideViewModelFactoryFactory.create(createPlanModuleParam, provideRepositoryProvider));

    this.provideViewModelProvider =
        DoubleCheck.provider(CreatePlanModule_ProvideViewModelFactory.create(createPlanModuleParam, provideViewModelFactoryProvider));
  }

  @Override
  public void inject(CreatePlanFragment fragment) {
    injectCreatePlanFragment(fragment);
  }

  private CreatePlanFragment injectCreatePlanFragment(CreatePlanFragment instance) {
    // Calling get here performs the first construction. If two fragments are injected by one
    // component, the second receives the same view model, since DoubleCheck returns the cached
    // instance.
    CreatePlanFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    return instance;
  }

  private static final class Builder implements CreatePlanComponent.Builder {
    private CreatePlanModule createPlanModule;

    private Builder() {
    }

    @Override
    public Builder setModule(CreatePlanModule createPlanModuleParam) {
      // Throws NullPointerException on a null module; repeated calls keep only the last module.
      this.createPlanModule = Preconditions.checkNotNull(createPlanModuleParam);
      return this;
    }

    @Override
    public CreatePlanComponent build() {
      // Throws IllegalStateException if setModule was skipped, so no component exists without its
      // module.
      Preconditions.checkBuilderRequirement(createPlanModule, CreatePlanModule.class);
      return new DaggerCreatePlanComponent(createPlanModule);
    }
  }
}
