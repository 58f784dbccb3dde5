/*
 * Wires the traffic-info screen and injects its view model into a TrafficInfoFragment. A Builder
 * receives one TrafficInfoModule, and initialize uses it to build a chain of cached providers:
 * plan API service and local data source feed a remote data source and a repository, then a
 * TrafficInfoViewModelFactory, then the TrafficInfoViewModel. inject gives that view model to the
 * fragment. The providers are owned by the component, so each object is created at most once per
 * component instance and shared by every fragment it injects.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.TrafficInfoModule;
import com.valmefen.library.tourplan.dagger.module.TrafficInfoModule_ProvidePlanApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.TrafficInfoModule_ProvideSelectOptionViewModelFactoryFactory;
import com.valmefen.library.tourplan.dagger.module.TrafficInfoModule_ProvideTrafficInfoLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.TrafficInfoModule_ProvideTrafficInfoRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.TrafficInfoModule_ProvideTrafficInfoRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.TrafficInfoModule_ProvideTrafficInfoViewModelFactory;
import com.valmefen.library.tourplan.repository.information.TrafficInfoLocalDataSource;
import com.valmefen.library.tourplan.repository.information.TrafficInfoRemoteDataSource;
import com.valmefen.library.tourplan.repository.information.TrafficInfoRepository;
import com.valmefen.library.tourplan.repository.service.IPlanApiService;
import com.valmefen.library.tourplan.ui.viewmodel.TrafficInfoViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.TrafficInfoViewModelFactory;
import com.valmefen.library.tourplan.view.plandetail.info.TrafficInfoFragment;
import com.valmefen.library.tourplan.view.plandetail.info.TrafficInfoFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTrafficInfoComponent implements TrafficInfoComponent {
    /**
     * Every field is a DoubleCheck-wrapped provider assigned in initialize. The first get() runs
     * the module method under double-checked locking; later calls return the cached object.
     */
    private Provider<IPlanApiService> providePlanApiServiceProvider;

    private Provider<TrafficInfoLocalDataSource> provideTrafficInfoLocalDataSourceProvider;

    private Provider<TrafficInfoRemoteDataSource> provideTrafficInfoRemoteDataSourceProvider;

    private Provider<TrafficInfoRepository> provideTrafficInfoRepositoryProvider;

    private Provider<TrafficInfoViewModelFactory> provideSelectOptionViewModelFactoryProvider;

    private Provider<TrafficInfoViewModel> provideTrafficInfoViewModelProvider;

    private DaggerTrafficInfoComponent(TrafficInfoModule trafficInfoModuleParam) {

        initialize(trafficInfoModuleParam);

    }

    /**
     * Each call returns a new Builder, and components built from separate Builders do not share
     * cached objects.
     */
    public static TrafficInfoComponent.Builder builder() {
        return new DaggerTrafficInfoComponent.Builder();
    }

    /**
     * The order is forced by the dependencies. create(...) copies the provider fields it receives
     * at call time, so the API service and local data source must be assigned before the remote
     * data source and repository that consume them. Reordering would pass null providers and fail
     * at the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TrafficInfoModule trafficInfoModuleParam) {
        this.provideTrafficInfoLocalDataSourceProvider =
                DoubleCheck.provider(TrafficInfoModule_ProvideTrafficInfoLocalDataSourceFactory.create(trafficInfoModuleParam));
        this.providePlanApiServiceProvider =
                DoubleCheck.provider(TrafficInfoModule_ProvidePlanApiServiceFactory.create(trafficInfoModuleParam));
        this.provideTrafficInfoRemoteDataSourceProvider =
                DoubleCheck.provider(
                        TrafficInfoModule_ProvideTrafficInfoRemoteDataSourceFactory.create(
                                trafficInfoModuleParam, providePlanApiServiceProvider));
        this.provideTrafficInfoRepositoryProvider =
                DoubleCheck.provider(TrafficInfoModule_ProvideTrafficInfoRepositoryFactory.create(
                        trafficInfoModuleParam,
                        provideTrafficInfoLocalDataSourceProvider,
                        provideTrafficInfoRemoteDataSourceProvider));
        this.provideSelectOptionViewModelFactoryProvider =
                DoubleCheck.provider(
                        TrafficInfoModule_ProvideSelectOptionViewModelFactoryFactory.create(
                                trafficInfoModuleParam, provideTrafficInfoRepositoryProvider));
        this.provideTrafficInfoViewModelProvider =
                DoubleCheck.provider(
                        TrafficInfoModule_ProvideTrafficInfoViewModelFactory.create(
                                trafficInfoModuleParam, provideSelectOptionViewModelFactoryProvider));
    }

    /**
     * Fetching the view model lazily builds the full chain on the first injection. With the same
     * component, a second TrafficInfoFragment gets the identical view model instance.
     */
    private TrafficInfoFragment injectTrafficInfoFragment(TrafficInfoFragment instance) {
        TrafficInfoFragment_MembersInjector.injectInfoViewModel(instance, provideTrafficInfoViewModelProvider.get());
        return instance;
    }

    @Override
    public void inject(TrafficInfoFragment fragment) {
        injectTrafficInfoFragment(fragment);
    }

    /**
     * Declares build() before setModule, but callers must still call setModule first, or build()
     * fails.
     */
    private static final class Builder implements TrafficInfoComponent.Builder {
        private TrafficInfoModule trafficInfoModule;

        @Override
        public TrafficInfoComponent build() {
            // Throws IllegalStateException if setModule was never called, so the constructor only
            // ever receives a non-null module.
            Preconditions.checkBuilderRequirement(trafficInfoModule, TrafficInfoModule.class);
            return new DaggerTrafficInfoComponent(trafficInfoModule);
        }

        @Override
        public Builder setModule(TrafficInfoModule module) {
            // A null argument throws NullPointerException here. Repeated calls keep the last
            // module passed.
            this.trafficInfoModule = Preconditions.checkNotNull(module);
            return this;
        }

    }
}
