/*
 * Wires the select-room screen's objects and injects them into a SelectRoomFragment. A Builder
 * collects a SelectRoomModule and a CalculateAgeModule, and initialize turns each into a chain of
 * cached providers: API service and local store feed data sources, those feed a repository, the
 * repository feeds a view-model factory, and that factory feeds the view model. The two chains
 * share no provider. inject pulls one view model from each chain and hands both to the fragment.
 * All providers live in the component, so every fragment injected by one component instance
 * receives the same two view models.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.CalculateAgeModule;
import com.valmefen.library.tourplan.dagger.module.CalculateAgeModule_ProvideCalculateAgeLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.CalculateAgeModule_ProvideCalculateAgeRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.CalculateAgeModule_ProvideCalculateAgeRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.CalculateAgeModule_ProvideCalculateAgeViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.CalculateAgeModule_ProvideCalculateAgeViewModelFactoryFactory;
import com.valmefen.library.tourplan.dagger.module.CalculateAgeModule_ProvideDirectApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.SelectRoomModule;
import com.valmefen.library.tourplan.dagger.module.SelectRoomModule_ProvidePlanApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.SelectRoomModule_ProvideSelectOptionViewModelFactoryFactory;
import com.valmefen.library.tourplan.dagger.module.SelectRoomModule_ProvideSelectRoomLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.SelectRoomModule_ProvideSelectRoomRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.SelectRoomModule_ProvideSelectRoomRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.SelectRoomModule_ProvideSelectRoomViewModelFactory;
import com.valmefen.library.tourplan.repository.common.CalculateAgeLocalDataSource;
import com.valmefen.library.tourplan.repository.common.CalculateAgeRemoteDataSource;
import com.valmefen.library.tourplan.repository.common.CalculateAgeRepository;
import com.valmefen.library.tourplan.repository.plan.SelectRoomLocalDataSource;
import com.valmefen.library.tourplan.repository.plan.SelectRoomRemoteDataSource;
import com.valmefen.library.tourplan.repository.plan.SelectRoomRepository;
import com.valmefen.library.tourplan.repository.service.ICalculateAgeApiService;
import com.valmefen.library.tourplan.repository.service.IPlanApiService;
import com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModelFactory;
import com.valmefen.library.tourplan.ui.viewmodel.SelecRoomViewModelFactory;
import com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel;
import com.valmefen.library.tourplan.view.config.SelectRoomFragment;
import com.valmefen.library.tourplan.view.config.SelectRoomFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerSelectRoomComponent implements SelectRoomComponent {
    /**
     * Each provider field is assigned once in initialize and wrapped by DoubleCheck.provider. The
     * wrapper runs the module method on the first get() and returns that cached object on later
     * calls, using double-checked locking.
     */
    private Provider<IPlanApiService> providePlanApiServiceProvider;

    private Provider<SelectRoomLocalDataSource> provideSelectRoomLocalDataSourceProvider;

    private Provider<SelectRoomRemoteDataSource> provideSelectRoomRemoteDataSourceProvider;

    private Provider<SelectRoomRepository> provideSelectRoomRepositoryProvider;

    private Provider<SelecRoomViewModelFactory> provideSelectOptionViewModelFactoryProvider;

    private Provider<SelectRoomViewModel> provideSelectRoomViewModelProvider;

    private Provider<ICalculateAgeApiService> provideDirectApiServiceProvider;

    private Provider<CalculateAgeLocalDataSource> provideCalculateAgeLocalDataSourceProvider;

    private Provider<CalculateAgeRemoteDataSource> provideCalculateAgeRemoteDataSourceProvider;

    private Provider<CalculateAgeRepository> provideCalculateAgeRepositoryProvider;

    private Provider<CalculateAgeViewModelFactory> provideCalculateAgeViewModelFactoryProvider;

    private Provider<CalculateAgeViewModel> provideCalculateAgeViewModelProvider;

    /**
     * Private, so the Builder's build() is the only way in, and build() has already rejected a
     * missing module of either type.
     */
    private DaggerSelectRoomComponent(SelectRoomModule selectRoomModuleParam, CalculateAgeModule calcModuleParam) {

        initialize(selectRoomModuleParam, calcModuleParam);

    }

    /**
     * Returns a fresh, empty Builder each time. Each call to its build() yields a separate
     * component with its own caches.
     */
    public static SelectRoomComponent.Builder builder() {
        return new DaggerSelectRoomComponent.Builder();
    }

    /**
     * The order of assignments matters. Each create(...) captures the provider fields it is given
     * at that moment, so a dependency must be assigned before the line that passes it. Moving, for
     * example, the repository line above the remote data source line would hand the factory a null
     * provider, and the first get() would fail. No module method runs here; all work is deferred
     * until a provider is first asked for a value.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SelectRoomModule selectRoomModuleParam, final CalculateAgeModule calcModuleParam) {
        this.provideSelectRoomLocalDataSourceProvider =
                DoubleCheck.provider(SelectRoomModule_ProvideSelectRoomLocalDataSourceFactory.create(selectRoomModuleParam));
        this.providePlanApiServiceProvider =
                DoubleCheck.provider(SelectRoomModule_ProvidePlanApiServiceFactory.create(selectRoomModuleParam));
        // Receives the API-service provider rather than a service instance, so the service is
        // built only when the remote data source itself is first built.
        this.provideSelectRoomRemoteDataSourceProvider =
                DoubleCheck.provider(
                        SelectRoomModule_ProvideSelectRoomRemoteDataSourceFactory.create(
                                selectRoomModuleParam, providePlanApiServiceProvider));
        // The repository combines the local and remote data sources from this module's chain, and
        // both are cached, so every consumer of this repository sees the same pair.
        this.provideSelectRoomRepositoryProvider =
                DoubleCheck.provider(SelectRoomModule_ProvideSelectRoomRepositoryFactory.create(
                        selectRoomModuleParam,
                        provideSelectRoomLocalDataSourceProvider,
                        provideSelectRoomRemoteDataSourceProvider));
        this.provideSelectOptionViewModelFactoryProvider =
                DoubleCheck.provider(
                        SelectRoomModule_ProvideSelectOptionViewModelFactoryFactory.create(
                                selectRoomModuleParam, provideSelectRoomRepositoryProvider));
        this.provideSelectRoomViewModelProvider =
                DoubleCheck.provider(
                        SelectRoomModule_ProvideSelectRoomViewModelFactory.create(
                                selectRoomModuleParam, provideSelectOptionViewModelFactoryProvider));
        // The calculate-age chain uses only calcModuleParam and its own API service provider, so
        // it can be built and cached independently of the select-room chain above.
        this.provideCalculateAgeLocalDataSourceProvider =
                DoubleCheck.provider(CalculateAgeModule_ProvideCalculateAgeLocalDataSourceFactory.create(calcModuleParam));
        this.provideDirectApiServiceProvider =
                DoubleCheck.provider(CalculateAgeModule_ProvideDirectApiServiceFactory.create(calcModuleParam));
        this.provideCalculateAgeRemoteDataSourceProvider =
                DoubleCheck.provider(CalculateAgeModule_ProvideCalculateAgeRemoteDataSourceFactory.create(calcModuleParam, provideDirectApiServiceProvider));
        this.provideCalculateAgeRepositoryProvider =
                DoubleCheck.provider(CalculateAgeModule_ProvideCalculateAgeRepositoryFactory.create(calcModuleParam,
                        provideCalculateAgeLocalDataSourceProvider,
                        provideCalculateAgeRemoteDataSourceProvider));
        this.provideCalculateAgeViewModelFactoryProvider =
                DoubleCheck.provider(CalculateAgeModule_ProvideCalculateAgeViewModelFactoryFactory.create(calcModuleParam, provideCalculateAgeRepositoryProvider));
        this.provideCalculateAgeViewModelProvider =
                DoubleCheck.provider(CalculateAgeModule_ProvideCalculateAgeViewModelFactory.create(calcModuleParam, provideCalculateAgeViewModelFactoryProvider));
    }

    /**
     * The order of the two get() calls decides which chain is built first. On the first injection,
     * the first get() creates the API service, local store, remote data source, repository,
     * factory and view model, in dependency order. The second get() then builds the calculate-age
     * chain the same way. On a second fragment injected by the same component, both calls return
     * the cached view models and no module method runs.
     */
    private SelectRoomFragment injectSelectRoomFragment(SelectRoomFragment instance) {
        SelectRoomFragment_MembersInjector.injectSelectRoomViewModel(instance, provideSelectRoomViewModelProvider.get());
        SelectRoomFragment_MembersInjector.injectCalculateAgeViewModel(instance, provideCalculateAgeViewModelProvider.get());
        return instance;
    }

    /**
     * The injected fragment is returned by the helper but discarded here, because the fragment is
     * filled in place.
     */
    @Override
    public void inject(SelectRoomFragment fragment) {
        injectSelectRoomFragment(fragment);
    }

    /**
     * Holds the two modules until build(). Setters may be called in any order or repeatedly; the
     * last value passed wins.
     */
    private static final class Builder implements SelectRoomComponent.Builder {
        private SelectRoomModule selectRoomModule;

        private CalculateAgeModule calculateAgeModule;

        @Override
        public DaggerSelectRoomComponent.Builder selectRoomModule(SelectRoomModule module) {
            // A null module is refused at once with a NullPointerException, so a null can never
            // reach build().
            this.selectRoomModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder calcModule(CalculateAgeModule module) {
            this.calculateAgeModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public SelectRoomComponent build() {
            // Throws IllegalStateException if either setter was never called, so a component
            // always has both modules and initialize never sees a null.
            Preconditions.checkBuilderRequirement(selectRoomModule, SelectRoomModule.class);
            Preconditions.checkBuilderRequirement(calculateAgeModule, CalculateAgeModule.class);
            return new DaggerSelectRoomComponent(selectRoomModule, calculateAgeModule);
        }

    }
}
