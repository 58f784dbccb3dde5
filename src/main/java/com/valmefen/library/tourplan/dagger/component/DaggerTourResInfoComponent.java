/*
 * Wires the point-of-interest info screen and injects its view model into a PoiInfoFragment. A
 * Builder takes one PoiInfoModule. initialize turns it into a chain of cached providers: plan API
 * service and local data source lead to a remote data source, a repository, a
 * PoiInfoViewModelFactory, and finally the PoiInfoViewModel. inject passes that view model to the
 * fragment. One component instance holds one copy of each object, so fragments injected through it
 * share the same view model.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.PoiInfoModule;
import com.valmefen.library.tourplan.dagger.module.PoiInfoModule_ProvideHotelInfoViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.PoiInfoModule_ProvidePlanApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.PoiInfoModule_ProvidePoiInfoLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.PoiInfoModule_ProvidePoiInfoRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.PoiInfoModule_ProvidePoiInfoRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.PoiInfoModule_ProvideSelectOptionViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.information.PoiInfoLocalDataSource;
import com.valmefen.library.tourplan.repository.information.PoiInfoRemoteDataSource;
import com.valmefen.library.tourplan.repository.information.PoiInfoRepository;
import com.valmefen.library.tourplan.repository.service.IPlanApiService;
import com.valmefen.library.tourplan.ui.viewmodel.PoiInfoViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.PoiInfoViewModelFactory;
import com.valmefen.library.tourplan.view.plandetail.info.PoiInfoFragment;
import com.valmefen.library.tourplan.view.plandetail.info.PoiInfoFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTourResInfoComponent implements TourResInfoComponent {
    /**
     * Each field holds a provider wrapped by DoubleCheck.provider, which calls the module method
     * once on the first get() and caches the result. The field named
     * provideHotelInfoViewModelProvider holds the PoiInfoViewModel binding.
     */
    private Provider<IPlanApiService> providePlanApiServiceProvider;

    private Provider<PoiInfoLocalDataSource> providePoiInfoLocalDataSourceProvider;

    private Provider<PoiInfoRemoteDataSource> providePoiInfoRemoteDataSourceProvider;

    private Provider<PoiInfoRepository> providePoiInfoRepositoryProvider;

    private Provider<PoiInfoViewModelFactory> provideSelectOptionViewModelFactoryProvider;

    private Provider<PoiInfoViewModel> provideHotelInfoViewModelProvider;

    private DaggerTourResInfoComponent(PoiInfoModule poiInfoModuleParam) {

        initialize(poiInfoModuleParam);

    }

    /**
     * Returns a new Builder. Each component built from it has separate caches.
     */
    public static TourResInfoComponent.Builder builder() {
        return new DaggerTourResInfoComponent.Builder();
    }

    /**
     * Each line must come after the lines whose fields it passes, because create(...) reads the
     * field values at this moment. For example, providePlanApiServiceProvider must be set before
     * the remote data source line, or that factory would capture null. No module method runs
     * during initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PoiInfoModule poiInfoModuleParam) {
        this.providePoiInfoLocalDataSourceProvider =
                DoubleCheck.provider(PoiInfoModule_ProvidePoiInfoLocalDataSourceFactory.create(poiInfoModuleParam));
        this.providePlanApiServiceProvider =
                DoubleCheck.provider(PoiInfoModule_ProvidePlanApiServiceFactory.create(poiInfoModuleParam));
        this.providePoiInfoRemoteDataSourceProvider =
                DoubleCheck.provider(
                        PoiInfoModule_ProvidePoiInfoRemoteDataSourceFactory.create(
                                poiInfoModuleParam, providePlanApiServiceProvider));
        // The repository receives both data-source providers from this same component, so it and
        // any later consumer share one local and one remote source.
        this.providePoiInfoRepositoryProvider =
                DoubleCheck.provider(PoiInfoModule_ProvidePoiInfoRepositoryFactory.create(
                        poiInfoModuleParam,
                        providePoiInfoLocalDataSourceProvider,
                        providePoiInfoRemoteDataSourceProvider));
        this.provideSelectOptionViewModelFactoryProvider =
                DoubleCheck.provider(
                        PoiInfoModule_ProvideSelectOptionViewModelFactoryFactory.create(
                                poiInfoModuleParam, providePoiInfoRepositoryProvider));
        this.provideHotelInfoViewModelProvider =
                DoubleCheck.provider(
                        PoiInfoModule_ProvideHotelInfoViewModelFactory.create(
                                poiInfoModuleParam, provideSelectOptionViewModelFactoryProvider));
    }

    /**
     * The first get() builds the service, both data sources, the repository, the factory and the
     * view model in that dependency order. Repeat injections from the same component reuse the
     * cached view model.
     */
    private PoiInfoFragment injectPoiInfoFragment(PoiInfoFragment instance) {
        PoiInfoFragment_MembersInjector.injectInfoViewModel(instance, provideHotelInfoViewModelProvider.get());
        return instance;
    }

    @Override
    public void inject(PoiInfoFragment fragment) {
        injectPoiInfoFragment(fragment);
    }

    private static final class Builder implements TourResInfoComponent.Builder {
        private PoiInfoModule poiInfoModule;

        @Override
        public DaggerTourResInfoComponent.Builder setModule(PoiInfoModule module) {
            // Rejects a null module immediately with NullPointerException. A second call replaces
            // the stored module.
            this.poiInfoModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public TourResInfoComponent build() {
            // Throws IllegalStateException when no module was set. This guarantees the private
            // constructor and initialize always receive a non-null module.
            Preconditions.checkBuilderRequirement(poiInfoModule, PoiInfoModule.class);
            return new DaggerTourResInfoComponent(poiInfoModule);
        }

    }
}
