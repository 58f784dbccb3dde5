/*
 * Wires the object graph that gives the city-editing fragment its view model, all built from one
 * module. Two chains of the same shape are set up: one for detail schedules and one for plan
 * creation. In each, a local source and an API service come first, the service feeds a remote
 * source, and both sources feed a repository. Both repositories feed a view model factory, which
 * feeds the view model. Every provider is wrapped in DoubleCheck, so one component keeps one of
 * each object and repeated inject calls share them; callers go builder(), setModule(module),
 * build(), then inject(fragment).
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.EditCityOfPlanModule;
import com.valmefen.library.tourplan.dagger.module.EditCityOfPlanModule_ProvideApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.EditCityOfPlanModule_ProvideCreateApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.EditCityOfPlanModule_ProvideCreateLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.EditCityOfPlanModule_ProvideCreateRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.EditCityOfPlanModule_ProvideCreateRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.EditCityOfPlanModule_ProvideLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.EditCityOfPlanModule_ProvideRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.EditCityOfPlanModule_ProvideRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.EditCityOfPlanModule_ProvideViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.EditCityOfPlanModule_ProvideViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.plan.CreatePlanLocalDataSource;
import com.valmefen.library.tourplan.repository.plan.CreatePlanRemoteDataSource;
import com.valmefen.library.tourplan.repository.plan.CreatePlanRepository;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository;
import com.valmefen.library.tourplan.repository.service.ICreatePlanApiService;
import com.valmefen.library.tourplan.repository.service.IDetailScheduleApiService;
import com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModelFactory;
import com.valmefen.library.tourplan.view.plandetail.edit.EditCityOfPlanFragment;
import com.valmefen.library.tourplan.view.plandetail.edit.EditCityOfPlanFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each provider field is assigned once in initialize and is not reassigned afterwards; only the
 * view model provider is read outside initialize.
 */
public final class DaggerEditCityOfPlanComponent implements EditCityOfPlanComponent {
    private Provider<IDetailScheduleApiService> provideApiServiceProvider;

    private Provider<CreatePlanRepository> provideCreateRepositoryProvider;

    private Provider<ICreatePlanApiService> provideCreateApiServiceProvider;

    private Provider<CreatePlanLocalDataSource> provideCreateLocalDataSourceProvider;

    private Provider<CreatePlanRemoteDataSource> provideCreateRemoteDataSourceProvider;

    private Provider<EditCityOfPlanViewModelFactory> provideViewModelFactoryProvider;

    private Provider<EditCityOfPlanViewModel> provideViewModelProvider;

    private Provider<DetailScheduleLocalDataSource> provideLocalDataSourceProvider;

    private Provider<DetailScheduleRemoteDataSource> provideRemoteDataSourceProvider;

    private Provider<DetailScheduleRepository> provideRepositoryProvider;

    /**
     * Returns a new, empty builder on each call, and each component built from one caches its own
     * objects; setModule must be called before build.
     */
    public static EditCityOfPlanComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory is handed the current value of the provider fields it
     * depends on, so moving a line above the line that sets its input would pass null. Both
     * repository chains are complete before the view model factory line that takes them.
     */
    private void initialize(EditCityOfPlanModule editCityOfPlanModule) {
        // DoubleCheck calls the wrapped factory on the first get and returns that same object on
        // every later get, which keeps each dependency to one per component.
        this.provideLocalDataSourceProvider = DoubleCheck.provider(EditCityOfPlanModule_ProvideLocalDataSourceFactory.create(editCityOfPlanModule));
        this.provideApiServiceProvider = DoubleCheck.provider(EditCityOfPlanModule_ProvideApiServiceFactory.create(editCityOfPlanModule));
        this.provideRemoteDataSourceProvider = DoubleCheck.provider(EditCityOfPlanModule_ProvideRemoteDataSourceFactory.create(editCityOfPlanModule, this.provideApiServiceProvider));
        // The schedule repository takes both schedule sources, so the remote source line, and
        // through it the API service line, must already have run.
        this.provideRepositoryProvider = DoubleCheck.provider(EditCityOfPlanModule_ProvideRepositoryFactory.create(editCityOfPlanModule, this.provideLocalDataSourceProvider, this.provideRemoteDataSourceProvider));
        this.provideCreateLocalDataSourceProvider = DoubleCheck.provider(EditCityOfPlanModule_ProvideCreateLocalDataSourceFactory.create(editCityOfPlanModule));
        this.provideCreateApiServiceProvider = DoubleCheck.provider(EditCityOfPlanModule_ProvideCreateApiServiceFactory.create(editCityOfPlanModule));
        this.provideCreateRemoteDataSourceProvider = DoubleCheck.provider(EditCityOfPlanModule_ProvideCreateRemoteDataSourceFactory.create(editCityOfPlanModule, this.provideCreateApiServiceProvider));
        // This create-plan chain mirrors the schedule chain above, using the module's
        // create-specific provide methods.
        this.provideCreateRepositoryProvider = DoubleCheck.provider(EditCityOfPlanModule_ProvideCreateRepositoryFactory.create(editCityOfPlanModule, this.provideCreateLocalDataSourceProvider, this.provideCreateRemoteDataSourceProvider));
        // The view model factory needs both repositories; if the view model is requested twice,
        // each repository is still built only once.
        this.provideViewModelFactoryProvider = DoubleCheck.provider(EditCityOfPlanModule_ProvideViewModelFactoryFactory.create(editCityOfPlanModule, this.provideRepositoryProvider, this.provideCreateRepositoryProvider));
        this.provideViewModelProvider = DoubleCheck.provider(EditCityOfPlanModule_ProvideViewModelFactory.create(editCityOfPlanModule, this.provideViewModelFactoryProvider));
    }

    private EditCityOfPlanFragment injectEditCityOfPlanFragment(EditCityOfPlanFragment instance) {
        // The first get here is what builds the whole chain; a second fragment injected from the
        // same component receives the identical view model.
        EditCityOfPlanFragment_MembersInjector.injectViewModel(instance, this.provideViewModelProvider.get());
        return instance;
    }

    @Override
    public void inject(EditCityOfPlanFragment editCityOfPlanFragment) {
        injectEditCityOfPlanFragment(editCityOfPlanFragment);
    }

    /**
     * Private, so the only way to get an instance is through the builder, which has already
     * checked that a module was given.
     */
    private DaggerEditCityOfPlanComponent(EditCityOfPlanModule editCityOfPlanModule) {
        initialize(editCityOfPlanModule);
    }

    private static final class Builder implements EditCityOfPlanComponent.Builder {
        private EditCityOfPlanModule editCityOfPlanModule;

        @Override
        public EditCityOfPlanComponent build() {
            // Throws IllegalStateException when setModule was never called, so no component exists
            // without its module.
            Preconditions.checkBuilderRequirement(this.editCityOfPlanModule, EditCityOfPlanModule.class);
            return new DaggerEditCityOfPlanComponent(this.editCityOfPlanModule);
        }

        @Override
        public Builder setModule(EditCityOfPlanModule editCityOfPlanModule) {
            // A null module is rejected here with a NullPointerException rather than failing later
            // at build or inject time.
            this.editCityOfPlanModule = Preconditions.<EditCityOfPlanModule>checkNotNull(editCityOfPlanModule);
            return this;
        }
    }
}
