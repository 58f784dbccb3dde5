/*
 * Builds the recommend-route chain of objects and gives RecommendRouteFragment its view model
 * through injectVm. The builder holds the single RecommendRouteModule that every factory reads,
 * and build() throws if it was never set. initialize then links caching providers from the bottom
 * up: local source, plan API service, remote source over the service, repository over both
 * sources, view-model factory over the repository, and the view model last. Each provider keeps
 * its first result, so repeated inject calls on one component share one view model and everything
 * beneath it.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.RecommendRouteModule;
import com.valmefen.library.tourplan.dagger.module.RecommendRouteModule_ProvidePlanApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.RecommendRouteModule_ProvideRecommendRouteLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.RecommendRouteModule_ProvideRecommendRouteRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.RecommendRouteModule_ProvideRecommendRouteRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.RecommendRouteModule_ProvideRecommendRouteViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.RecommendRouteModule_ProvideRecommendRouteViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.plan.RecommendRouteLocalDataSource;
import com.valmefen.library.tourplan.repository.plan.RecommendRouteRemoteDataSource;
import com.valmefen.library.tourplan.repository.plan.RecommendRouteRepository;
import com.valmefen.library.tourplan.repository.service.IPlanApiService;
import com.valmefen.library.tourplan.ui.viewmodel.RecommendRouteViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.RecommendRouteViewModelFactory;
import com.valmefen.library.tourplan.view.makeplan.RecommendRouteFragment;
import com.valmefen.library.tourplan.view.makeplan.RecommendRouteFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRecommendRouteComponent implements RecommendRouteComponent {
  private Provider<RecommendRouteLocalDataSource> provideRecommendRouteLocalDataSourceProvider;

  /**
   * Holds the same IPlanApiService type used by the plan home chain, but here it is created by
   * RecommendRouteModule and read only by the remote-source factory below.
   */
  private Provider<IPlanApiService> providePlanApiServiceProvider;

  private Provider<RecommendRouteRemoteDataSource> provideRecommendRouteRemoteDataSourceProvider;

  private Provider<RecommendRouteRepository> provideRecommendRouteRepositoryProvider;

  private Provider<RecommendRouteViewModelFactory> provideRecommendRouteViewModelFactoryProvider;

  private Provider<RecommendRouteViewModel> provideRecommendRouteViewModelProvider;

  private DaggerRecommendRouteComponent(Builder builder) {
    initialize(builder);
  }

  public static RecommendRouteComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideRecommendRouteLocalDataSourceProvider =
        DoubleCheck.provider(
            RecommendRouteModule_ProvideRecommendRouteLocalDataSourceFactory.create(
                builder.recommendRouteModule));

    this.providePlanApiServiceProvider =
        DoubleCheck.provider(
            RecommendRouteModule_ProvidePlanApiServiceFactory.create(
                builder.recommendRouteModule));

    // The remote-source factory receives the service's provider, not a built service. Wrapped in
    // DoubleCheck, nothing is created during initialize.
    this.provideRecommendRouteRemoteDataSourceProvider =
        DoubleCheck.provider(
            RecommendRouteModule_ProvideRecommendRouteRemoteDataSourceFactory.create(
                builder.recommendRouteModule, providePlanApiServiceProvider));

    this.provideRecommendRouteRepositoryProvider =
        DoubleCheck.provider(
            RecommendRouteModule_ProvideRecommendRouteRepositoryFactory.create(
                builder.recommendRouteModule,
                provideRecommendRouteLocalDataSourceProvider,
                provideRecommendRouteRemoteDataSourceProvider));

    this.provideRecommendRouteViewModelFactoryProvider =
        DoubleCheck.provider(
            RecommendRouteModule_ProvideRecommendRouteViewModelFactoryFactory.create(
                builder.recommendRouteModule, provideRecommendRouteRepositoryProvider));

    // Objects come into being only when injectRecommendRouteFragment calls get() on this provider,
    // which in turn pulls the factory, repository, sources and API service once each.
    this.provideRecommendRouteViewModelProvider =
        DoubleCheck.provider(
            RecommendRouteModule_ProvideRecommendRouteViewModelFactory.create(
                builder.recommendRouteModule, provideRecommendRouteViewModelFactoryProvider));
  }

  @Override
  public void inject(RecommendRouteFragment fragment) {
    injectRecommendRouteFragment(fragment);
  }

  private RecommendRouteFragment injectRecommendRouteFragment(RecommendRouteFragment instance) {
    // Stores the cached view model into the fragment's vm member. Injecting the same or another
    // fragment later through this component hands over that identical instance.
    RecommendRouteFragment_MembersInjector.injectVm(
        instance, provideRecommendRouteViewModelProvider.get());
    return instance;
  }

  private static final class Builder implements RecommendRouteComponent.Builder {
    private RecommendRouteModule recommendRouteModule;

    @Override
    public Builder setModule(RecommendRouteModule module) {
      // A null module is rejected here with a NullPointerException. A second call replaces the
      // module held earlier.
      this.recommendRouteModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public RecommendRouteComponent build() {
      // Reached when the setter was never called. Without this check, initialize would pass a null
      // module to all six factories.
      if (recommendRouteModule == null) {
        throw new IllegalStateException(
            RecommendRouteModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendRouteComponent(this);
    }
  }
}
