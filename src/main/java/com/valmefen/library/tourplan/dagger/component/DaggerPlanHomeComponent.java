/*
 * Wires the plan home screen's objects together and gives PlanHomeFragment its view model. The
 * builder takes one non-null PlanHomeModule, and the constructor then links caching providers from
 * the bottom up. The local data source and the API service come first, then the remote source on
 * top of the API service, the repository on both sources, the view-model factory on the
 * repository, and the view model on that factory. Call builder().setModule(...).build() before
 * inject.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.PlanHomeModule;
import com.valmefen.library.tourplan.dagger.module.PlanHomeModule_ProvideHomeViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.PlanHomeModule_ProvideHomeViewModelFactoryFactory;
import com.valmefen.library.tourplan.dagger.module.PlanHomeModule_ProvidePlanApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.PlanHomeModule_ProvidePlanLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.PlanHomeModule_ProvidePlanRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.PlanHomeModule_ProvidePlanRepositoryFactory;
import com.valmefen.library.tourplan.repository.plan.PlanLocalDataSource;
import com.valmefen.library.tourplan.repository.plan.PlanRemoteDataSource;
import com.valmefen.library.tourplan.repository.plan.PlanRepository;
import com.valmefen.library.tourplan.repository.service.IPlanApiService;
import com.valmefen.library.tourplan.ui.viewmodel.PlanHomeViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.PlanHomeViewModelFactory;
import com.valmefen.library.tourplan.view.home.PlanHomeFragment;
import com.valmefen.library.tourplan.view.home.PlanHomeFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPlanHomeComponent implements PlanHomeComponent {
  private Provider<PlanLocalDataSource> providePlanLocalDataSourceProvider;

  private Provider<IPlanApiService> providePlanApiServiceProvider;

  private Provider<PlanRemoteDataSource> providePlanRemoteDataSourceProvider;

  private Provider<PlanRepository> providePlanRepositoryProvider;

  private Provider<PlanHomeViewModelFactory> provideHomeViewModelFactoryProvider;

  /**
   * Top of the chain. The first get() on it builds every object below it, and the result is kept
   * for as long as this component lives.
   */
  private Provider<PlanHomeViewModel> provideHomeViewModelProvider;

  private DaggerPlanHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static PlanHomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each step reads provider fields set by earlier steps. Those fields
   * start as null, so moving the repository step above the remote-source step would pass a null
   * field into its factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes each provider create its object on the first get() and return that same
    // instance afterwards, so fragments injected by one component share one view model, repository
    // and set of data sources.
    this.providePlanLocalDataSourceProvider =
        DoubleCheck.provider(
            PlanHomeModule_ProvidePlanLocalDataSourceFactory.create(builder.planHomeModule));

    this.providePlanApiServiceProvider =
        DoubleCheck.provider(
            PlanHomeModule_ProvidePlanApiServiceFactory.create(builder.planHomeModule));

    this.providePlanRemoteDataSourceProvider =
        DoubleCheck.provider(
            PlanHomeModule_ProvidePlanRemoteDataSourceFactory.create(
                builder.planHomeModule, providePlanApiServiceProvider));

    this.providePlanRepositoryProvider =
        DoubleCheck.provider(
            PlanHomeModule_ProvidePlanRepositoryFactory.create(
                builder.planHomeModule,
                providePlanLocalDataSourceProvider,
                providePlanRemoteDataSourceProvider));

    this.provideHomeViewModelFactoryProvider =
        DoubleCheck.provider(
            PlanHomeModule_ProvideHomeViewModelFactoryFactory.create(
                builder.planHomeModule, providePlanRepositoryProvider));

    this.provideHomeViewModelProvider =
        DoubleCheck.provider(
            PlanHomeModule_ProvideHomeViewModelFactory.create(
                builder.planHomeModule, provideHomeViewModelFactoryProvider));
  }

  @Override
  public void inject(PlanHomeFragment fragment) {
    injectPlanHomeFragment(fragment);
  }

  private PlanHomeFragment injectPlanHomeFragment(PlanHomeFragment instance) {
    // The first call walks the whole chain: the view model needs the factory, which needs the
    // repository, which needs the local and remote sources, and the remote source needs the API
    // service. Later calls reuse the cached view model.
    PlanHomeFragment_MembersInjector.injectViewModel(instance, provideHomeViewModelProvider.get());
    return instance;
  }

  private static final class Builder implements PlanHomeComponent.Builder {
    private PlanHomeModule planHomeModule;

    @Override
    public Builder setModule(PlanHomeModule module) {
      // checkNotNull throws a NullPointerException on null, so a missing module fails here at the
      // setter.
      this.planHomeModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PlanHomeComponent build() {
      // Catches a builder whose setModule was never called. Every factory in initialize reads this
      // module, so build() refuses to go on without it.
      if (planHomeModule == null) {
        throw new IllegalStateException(
            PlanHomeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlanHomeComponent(this);
    }
  }
}
