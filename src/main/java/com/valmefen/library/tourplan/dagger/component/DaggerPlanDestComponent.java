/*
 * Wires the object graph that gives the city selection fragment its view model from one module. A
 * local destination source and a destination API service come first. The service feeds a remote
 * source, both sources feed a destination repository, the repository feeds a
 * SelectDestViewModelFactory, and that factory feeds the SelectCityViewModel. DoubleCheck wrapping
 * keeps one instance of each object per component. The call order is builder(), setModule(module),
 * build(), then inject(fragment).
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.PlanDestModule;
import com.valmefen.library.tourplan.dagger.module.PlanDestModule_ProvideLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.PlanDestModule_ProvideRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.PlanDestModule_ProvideRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.PlanDestModule_ProvideServiceFactory;
import com.valmefen.library.tourplan.dagger.module.PlanDestModule_ProvideViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.PlanDestModule_ProvideViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.destination.PlanDestLocalDataSource;
import com.valmefen.library.tourplan.repository.destination.PlanDestRemoteDataSource;
import com.valmefen.library.tourplan.repository.destination.PlanDestRepository;
import com.valmefen.library.tourplan.repository.service.IPlanDestApiService;
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SelectDestViewModelFactory;
import com.valmefen.library.tourplan.view.makeplan.SelectCityFragment;
import com.valmefen.library.tourplan.view.makeplan.SelectCityFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPlanDestComponent implements PlanDestComponent {
    private Provider<IPlanDestApiService> provideServiceProvider;

    private Provider<PlanDestLocalDataSource> provideLocalDataSourceProvider;

    private Provider<PlanDestRemoteDataSource> provideRemoteDataSourceProvider;

    private Provider<SelectDestViewModelFactory> provideViewModelFactoryProvider;

    private Provider<PlanDestRepository> provideRepositoryProvider;

    private Provider<SelectCityViewModel> provideViewModelProvider;

    public static PlanDestComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each factory is handed the provider fields' current values, so the service line must precede
     * the remote source, and both sources must precede the repository.
     */
    private void initialize(PlanDestModule planDestModule) {
        this.provideLocalDataSourceProvider = DoubleCheck.provider(PlanDestModule_ProvideLocalDataSourceFactory.create(planDestModule));
        this.provideServiceProvider = DoubleCheck.provider(PlanDestModule_ProvideServiceFactory.create(planDestModule));
        // The remote source is built from the provider returned by the module's provideService
        // factory, set on the line above.
        this.provideRemoteDataSourceProvider = DoubleCheck.provider(PlanDestModule_ProvideRemoteDataSourceFactory.create(planDestModule, this.provideServiceProvider));
        this.provideRepositoryProvider = DoubleCheck.provider(PlanDestModule_ProvideRepositoryFactory.create(planDestModule, this.provideLocalDataSourceProvider, this.provideRemoteDataSourceProvider));
        // The factory takes the cached repository, so every view model request through this
        // component shares one repository.
        this.provideViewModelFactoryProvider = DoubleCheck.provider(PlanDestModule_ProvideViewModelFactoryFactory.create(planDestModule, this.provideRepositoryProvider));
        this.provideViewModelProvider = DoubleCheck.provider(PlanDestModule_ProvideViewModelFactory.create(planDestModule, this.provideViewModelFactoryProvider));
    }

    private SelectCityFragment injectSelectCityFragment(SelectCityFragment instance) {
        // The first get builds the whole chain; later injections from this component reuse the
        // same view model.
        SelectCityFragment_MembersInjector.injectViewModel(instance, this.provideViewModelProvider.get());
        return instance;
    }

    @Override
    public void inject(SelectCityFragment selectCityFragment) {
        injectSelectCityFragment(selectCityFragment);
    }

    /**
     * Private, so instances come only from the builder after its module check.
     */
    private DaggerPlanDestComponent(PlanDestModule planDestModule) {
        initialize(planDestModule);
    }

    private static final class Builder implements PlanDestComponent.Builder {
        private PlanDestModule planDestModule;

        @Override
        public PlanDestComponent build() {
            // Throws IllegalStateException if setModule was never called.
            Preconditions.checkBuilderRequirement(this.planDestModule, PlanDestModule.class);
            return new DaggerPlanDestComponent(this.planDestModule);
        }

        @Override
        public Builder setModule(PlanDestModule planDestModule) {
            // Null is rejected immediately with a NullPointerException; returning this lets the
            // call chain into build.
            this.planDestModule = Preconditions.<PlanDestModule>checkNotNull(planDestModule);
            return this;
        }
    }
}
