/*
 * Builds the object graph that gives a WaitingFragment its WaitingViewModel. A Builder takes a
 * WaitingModule, and the constructor links five providers in a chain: API service, then remote
 * data source, then repository, then view-model factory, then view model. inject then hands the
 * view model to the fragment. Each provider is wrapped in DoubleCheck, so within one component
 * each object is created lazily on first demand and every later call returns that same instance.
 * setModule must be called before build.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.WaitingModule;
import com.valmefen.library.tourplan.dagger.module.WaitingModule_ProvideApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.WaitingModule_ProvideRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.WaitingModule_ProvideRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.WaitingModule_ProvideViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.WaitingModule_ProvideViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.loading.WaitingRemoteDataSource;
import com.valmefen.library.tourplan.repository.loading.WaitingRepository;
import com.valmefen.library.tourplan.repository.service.IWaitingApiService;
import com.valmefen.library.tourplan.ui.viewmodel.WaitingViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.WaitingViewModelFactory;
import com.valmefen.library.tourplan.view.makeplan.WaitingFragment;
import com.valmefen.library.tourplan.view.makeplan.WaitingFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWaitingComponent implements WaitingComponent {
  private Provider<IWaitingApiService> provideApiServiceProvider;

  private Provider<WaitingRemoteDataSource> provideRemoteDataSourceProvider;

  private Provider<WaitingRepository> provideRepositoryProvider;

  private Provider<WaitingViewModelFactory> provideViewModelFactoryProvider;

  private Provider<WaitingViewModel> provideViewModelProvider;

  private DaggerWaitingComponent(WaitingModule waitingModuleParam) {

    initialize(waitingModuleParam);

  }

  public static WaitingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order of these lines matters because each factory captures the provider field set on the
   * line before. A line that came earlier would capture a still-null field. Nothing is constructed
   * here; objects appear only on the first get().
   */
  private void initialize(final WaitingModule waitingModuleParam) {
    this.provideApiServiceProvider = DoubleCheck.provider(WaitingModule_ProvideApiServiceFactory.create(waitingModuleParam));
    this.provideRemoteDataSourceProvider = DoubleCheck.provider(WaitingModule_ProvideRemoteDataSourceFactory.create(waitingModuleParam, provideApiServiceProvider));
    this.provideRepositoryProvider = DoubleCheck.provider(WaitingModule_ProvideRepositoryFactory.create(waitingModuleParam, provideRemoteDataSourceProvider));
    this.provideViewModelFactoryProvider = DoubleCheck.provider(WaitingModule_ProvideViewModelFactoryFactory.create(waitingModuleParam, provideRepositoryProvider));
    this.provideViewModelProvider = DoubleCheck.provider(WaitingModule_ProvideViewModelFactory.create(waitingModuleParam, provideViewModelFactoryProvider));
  }

  private WaitingFragment injectWaitingFragment(WaitingFragment waitingFragmentParam) {
    // The first injection pulls the whole chain through get(). A second fragment injected from the
    // same component receives the same view model instance, because the provider is memoized.
    WaitingFragment_MembersInjector.injectViewModel(waitingFragmentParam, provideViewModelProvider.get());
    return waitingFragmentParam;
  }

  @Override
  public void inject(WaitingFragment waitingFragment) {
    injectWaitingFragment(waitingFragment);
  }

  private static final class Builder implements WaitingComponent.Builder {
    private WaitingModule waitingModule;

    @Override
    public WaitingComponent build() {
      // Throws IllegalStateException if setModule was never called, so null never reaches the
      // factories.
      Preconditions.checkBuilderRequirement(waitingModule, WaitingModule.class);
      return new DaggerWaitingComponent(waitingModule);
    }

    @Override
    public Builder setModule(WaitingModule module) {
      // A null module fails here with NullPointerException, at the setter's call site rather than
      // later at build.
      this.waitingModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
