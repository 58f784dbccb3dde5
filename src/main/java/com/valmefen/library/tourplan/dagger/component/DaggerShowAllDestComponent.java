/*
 * Wires the show-all-destinations screen and injects its view model into a ShowAllDestActivity. A
 * Builder takes one ShowAllDestModule, and initialize builds a single chain of cached providers
 * from it: service and local data source feed the remote data source and repository, then a
 * view-model factory, then the view model. inject hands that view model to the activity. Because
 * the providers belong to the component, each activity injected by the same component instance
 * receives the same view model.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.ShowAllDestModule;
import com.valmefen.library.tourplan.dagger.module.ShowAllDestModule_ProvideLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.ShowAllDestModule_ProvideRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.ShowAllDestModule_ProvideRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.ShowAllDestModule_ProvideServiceFactory;
import com.valmefen.library.tourplan.dagger.module.ShowAllDestModule_ProvideViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.ShowAllDestModule_ProvideViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.destination.ShowAllDestLocalDataSource;
import com.valmefen.library.tourplan.repository.destination.ShowAllDestRemoteDataSource;
import com.valmefen.library.tourplan.repository.destination.ShowAllDestRepository;
import com.valmefen.library.tourplan.repository.service.IShowAllDestApiService;
import com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModelFactory;
import com.valmefen.library.tourplan.view.makeplan.ShowAllDestActivity;
import com.valmefen.library.tourplan.view.makeplan.ShowAllDestActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShowAllDestComponent implements ShowAllDestComponent {
    /**
     * Each of these fields holds a DoubleCheck-wrapped provider. The module method runs on the
     * first get() only, and the result is reused for the life of this component.
     */
    private Provider<IShowAllDestApiService> provideServiceProvider;

    private Provider<ShowAllDestLocalDataSource> provideLocalDataSourceProvider;

    private Provider<ShowAllDestRemoteDataSource> provideRemoteDataSourceProvider;

    private Provider<ShowAllDestRepository> provideRepositoryProvider;

    private Provider<ShowAllDestViewModelFactory> provideViewModelFactoryProvider;

    private Provider<ShowAllDestViewModel> provideViewModelProvider;

    private DaggerShowAllDestComponent(ShowAllDestModule showAllDestModuleParam) {

        initialize(showAllDestModuleParam);

    }

    /**
     * Each call yields an independent Builder, and each built component keeps its own caches.
     */
    public static ShowAllDestComponent.Builder builder() {
        return new DaggerShowAllDestComponent.Builder();
    }

    /**
     * Assignments follow dependency order because each create(...) captures the current field
     * value. The service must be assigned before the remote data source, the data sources before
     * the repository, and so on. Nothing is constructed here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ShowAllDestModule showAllDestModuleParam) {
        this.provideLocalDataSourceProvider =
                DoubleCheck.provider(ShowAllDestModule_ProvideLocalDataSourceFactory.create(showAllDestModuleParam));
        this.provideServiceProvider =
                DoubleCheck.provider(ShowAllDestModule_ProvideServiceFactory.create(showAllDestModuleParam));
        this.provideRemoteDataSourceProvider =
                DoubleCheck.provider(
                        ShowAllDestModule_ProvideRemoteDataSourceFactory.create(
                                showAllDestModuleParam, provideServiceProvider));
        this.provideRepositoryProvider =
                DoubleCheck.provider(ShowAllDestModule_ProvideRepositoryFactory.create(
                        showAllDestModuleParam,
                        provideLocalDataSourceProvider,
                        provideRemoteDataSourceProvider));
        this.provideViewModelFactoryProvider =
                DoubleCheck.provider(
                        ShowAllDestModule_ProvideViewModelFactoryFactory.create(
                                showAllDestModuleParam, provideRepositoryProvider));
        this.provideViewModelProvider =
                DoubleCheck.provider(
                        ShowAllDestModule_ProvideViewModelFactory.create(
                                showAllDestModuleParam, provideViewModelFactoryProvider));
    }

    /**
     * The first get() builds the whole chain from the service up to the view model. Later
     * injections from this component return the cached view model.
     */
    private ShowAllDestActivity injectShowAllDestActivity(ShowAllDestActivity instance) {
        ShowAllDestActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
        return instance;
    }

    @Override
    public void inject(ShowAllDestActivity activity) {
        injectShowAllDestActivity(activity);
    }

    private static final class Builder implements ShowAllDestComponent.Builder {
        private ShowAllDestModule showAllDestModule;

        @Override
        public DaggerShowAllDestComponent.Builder setModule(ShowAllDestModule module) {
            // A null module throws NullPointerException here, not later during injection.
            this.showAllDestModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ShowAllDestComponent build() {
            // Throws IllegalStateException when setModule was never called. Otherwise it passes
            // the stored, non-null module to the private constructor.
            Preconditions.checkBuilderRequirement(showAllDestModule, ShowAllDestModule.class);
            return new DaggerShowAllDestComponent(showAllDestModule);
        }

    }
}
