/*
 * Wires the object graph that gives the plan list fragment its view model from one module. A local
 * plan source and a plan API service come first. The service feeds a remote source, both sources
 * feed a plan repository, the repository feeds a MyPlanListViewModelFactory, and that factory
 * feeds the view model. DoubleCheck wrapping keeps one instance of each object per component.
 * Callers go builder(), setModule(module), build(), then inject.
 */
package com.valmefen.library.tourplan.dagger.component;

import android.app.Activity;

import com.valmefen.library.tourplan.dagger.module.MyPlanListModule;
import com.valmefen.library.tourplan.dagger.module.MyPlanListModule_ProvideMyPlanListViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.MyPlanListModule_ProvideMyPlanListViewModelFactoryFactory;
import com.valmefen.library.tourplan.dagger.module.MyPlanListModule_ProvidePlanApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.MyPlanListModule_ProvidePlanLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.MyPlanListModule_ProvidePlanRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.MyPlanListModule_ProvidePlanRepositoryFactory;
import com.valmefen.library.tourplan.repository.plan.PlanLocalDataSource;
import com.valmefen.library.tourplan.repository.plan.PlanRemoteDataSource;
import com.valmefen.library.tourplan.repository.plan.PlanRepository;
import com.valmefen.library.tourplan.repository.service.IPlanApiService;
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModelFactory;
import com.valmefen.library.tourplan.view.home.MyPlanListFragment;
import com.valmefen.library.tourplan.view.home.MyPlanListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyPlanListComponent implements MyPlanListComponent {
    private Provider<IPlanApiService> providePlanApiServiceProvider;

    private Provider<PlanLocalDataSource> providePlanLocalDataSourceProvider;

    private Provider<PlanRemoteDataSource> providePlanRemoteDataSourceProvider;

    private Provider<MyPlanListViewModelFactory> provideMyPlanListViewModelFactoryProvider;

    private Provider<PlanRepository> providePlanRepositoryProvider;

    private Provider<MyPlanListViewModel> provideMyPlanListViewModelProvider;

    /**
     * Returns a new builder; a module must be set on it before build succeeds.
     */
    public static MyPlanListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order follows dependencies because each factory captures the provider field's current value;
     * a consumer placed before its source would receive null.
     */
    private void initialize(MyPlanListModule myPlanListModule) {
        this.providePlanLocalDataSourceProvider = DoubleCheck.provider(MyPlanListModule_ProvidePlanLocalDataSourceFactory.create(myPlanListModule));
        this.providePlanApiServiceProvider = DoubleCheck.provider(MyPlanListModule_ProvidePlanApiServiceFactory.create(myPlanListModule));
        // The remote source is built from the plan API service provider set just above.
        this.providePlanRemoteDataSourceProvider = DoubleCheck.provider(MyPlanListModule_ProvidePlanRemoteDataSourceFactory.create(myPlanListModule, this.providePlanApiServiceProvider));
        this.providePlanRepositoryProvider = DoubleCheck.provider(MyPlanListModule_ProvidePlanRepositoryFactory.create(myPlanListModule, this.providePlanLocalDataSourceProvider, this.providePlanRemoteDataSourceProvider));
        // The view model factory takes only the plan repository, which is cached, so it is created
        // at most once per component.
        this.provideMyPlanListViewModelFactoryProvider = DoubleCheck.provider(MyPlanListModule_ProvideMyPlanListViewModelFactoryFactory.create(myPlanListModule, this.providePlanRepositoryProvider));
        this.provideMyPlanListViewModelProvider = DoubleCheck.provider(MyPlanListModule_ProvideMyPlanListViewModelFactory.create(myPlanListModule, this.provideMyPlanListViewModelFactoryProvider));
    }

    private MyPlanListFragment injectMyPlanListFragment(MyPlanListFragment instance) {
        // The first get builds the chain down to the API service; injecting a second fragment from
        // the same component gives it the same view model.
        MyPlanListFragment_MembersInjector.injectViewModel(instance, this.provideMyPlanListViewModelProvider.get());
        return instance;
    }

    @Override
    public void inject(Activity activity) {}

    @Override
    public void inject(MyPlanListFragment myPlanListFragment) {
        injectMyPlanListFragment(myPlanListFragment);
    }

    private DaggerMyPlanListComponent(MyPlanListModule myPlanListModule) {
        initialize(myPlanListModule);
    }

    private static final class Builder implements MyPlanListComponent.Builder {
        private MyPlanListModule myPlanListModule;

        @Override
        public MyPlanListComponent build() {
            // Throws IllegalStateException if setModule was skipped.
            Preconditions.checkBuilderRequirement(this.myPlanListModule, MyPlanListModule.class);
            return new DaggerMyPlanListComponent(this.myPlanListModule);
        }

        @Override
        public Builder setModule(MyPlanListModule myPlanListModule) {
            // A null module fails here with a NullPointerException; returning this allows chaining
            // into build.
            this.myPlanListModule = Preconditions.<MyPlanListModule>checkNotNull(myPlanListModule);
            return this;
        }
    }
}
