/*
 * Wires the object graph that gives the schedule-editing fragment its view model from one module.
 * A local source and an API service come first. The service feeds a remote source, both sources
 * feed a schedule repository, the repository feeds a view model factory, and the factory feeds the
 * view model. Each provider is wrapped in DoubleCheck, so one component keeps a single instance of
 * every object in the chain. Callers use builder(), setModule(module), build(), then
 * inject(fragment).
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.EditScheduleModule;
import com.valmefen.library.tourplan.dagger.module.EditScheduleModule_ProvideApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.EditScheduleModule_ProvideLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.EditScheduleModule_ProvideRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.EditScheduleModule_ProvideRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.EditScheduleModule_ProvideViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.EditScheduleModule_ProvideViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository;
import com.valmefen.library.tourplan.repository.service.IDetailScheduleApiService;
import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModelFactory;
import com.valmefen.library.tourplan.view.plandetail.edit.EditScheduleFragment;
import com.valmefen.library.tourplan.view.plandetail.edit.EditScheduleFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditScheduleComponent implements EditScheduleComponent {
    private Provider<IDetailScheduleApiService> provideApiServiceProvider;

    private Provider<DetailScheduleLocalDataSource> provideLocalDataSourceProvider;

    private Provider<DetailScheduleRemoteDataSource> provideRemoteDataSourceProvider;

    private Provider<EditScheduleViewModelFactory> provideViewModelFactoryProvider;

    private Provider<DetailScheduleRepository> provideRepositoryProvider;

    private Provider<EditScheduleViewModel> provideViewModelProvider;

    /**
     * Each call starts a new builder, and every component built from one holds its own cached
     * providers.
     */
    public static EditScheduleComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Lines run in dependency order because each factory receives the provider field's current
     * value; placing a consumer before its source would hand it null.
     */
    private void initialize(EditScheduleModule editScheduleModule) {
        this.provideLocalDataSourceProvider = DoubleCheck.provider(EditScheduleModule_ProvideLocalDataSourceFactory.create(editScheduleModule));
        this.provideApiServiceProvider = DoubleCheck.provider(EditScheduleModule_ProvideApiServiceFactory.create(editScheduleModule));
        // The remote source is built from the API service provider, which the line above sets.
        this.provideRemoteDataSourceProvider = DoubleCheck.provider(EditScheduleModule_ProvideRemoteDataSourceFactory.create(editScheduleModule, this.provideApiServiceProvider));
        this.provideRepositoryProvider = DoubleCheck.provider(EditScheduleModule_ProvideRepositoryFactory.create(editScheduleModule, this.provideLocalDataSourceProvider, this.provideRemoteDataSourceProvider));
        // Only the schedule repository is passed here, whereas the city-editing component also
        // passes a create-plan repository.
        this.provideViewModelFactoryProvider = DoubleCheck.provider(EditScheduleModule_ProvideViewModelFactoryFactory.create(editScheduleModule, this.provideRepositoryProvider));
        this.provideViewModelProvider = DoubleCheck.provider(EditScheduleModule_ProvideViewModelFactory.create(editScheduleModule, this.provideViewModelFactoryProvider));
    }

    private EditScheduleFragment injectEditScheduleFragment(EditScheduleFragment instance) {
        // The first get builds the chain; later injections from this component reuse the same view
        // model.
        EditScheduleFragment_MembersInjector.injectViewModel(instance, this.provideViewModelProvider.get());
        return instance;
    }

    @Override
    public void inject(EditScheduleFragment editScheduleFragment) {
        injectEditScheduleFragment(editScheduleFragment);
    }

    private DaggerEditScheduleComponent(EditScheduleModule editScheduleModule) {
        initialize(editScheduleModule);
    }

    private static final class Builder implements EditScheduleComponent.Builder {
        private EditScheduleModule editScheduleModule;

        @Override
        public EditScheduleComponent build() {
            // Throws IllegalStateException if setModule was not called before build.
            Preconditions.checkBuilderRequirement(this.editScheduleModule, EditScheduleModule.class);
            return new DaggerEditScheduleComponent(this.editScheduleModule);
        }

        @Override
        public Builder setModule(EditScheduleModule editScheduleModule) {
            // Null is rejected at once with a NullPointerException; returning this lets
            // setModule(...).build() be chained.
            this.editScheduleModule = Preconditions.<EditScheduleModule>checkNotNull(editScheduleModule);
            return this;
        }
    }
}
