/*
 * Gives SelectDateFragment an AddHotelViewModel, built from the hotel-adding chain that an
 * AddHotelModule describes. The builder must receive a non-null module, and build() then runs
 * initialize, which links caching providers in dependency order: local source, API service, remote
 * source over the service, repository over both sources, view-model factory over the repository,
 * and the view model over the factory. Only the final view model is handed out, when inject calls
 * get() on its provider. Each provider then returns its first instance for the life of the
 * component.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.AddHotelModule;
import com.valmefen.library.tourplan.dagger.module.AddHotelModule_ProvideAddHotelLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.AddHotelModule_ProvideAddHotelRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.AddHotelModule_ProvideAddHotelRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.AddHotelModule_ProvideAddHotelViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.AddHotelModule_ProvideAddHotelViewModelFactoryFactory;
import com.valmefen.library.tourplan.dagger.module.AddHotelModule_ProvidePlanApiServiceFactory;
import com.valmefen.library.tourplan.repository.schedule.AddHotelLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddHotelRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddHotelRepository;
import com.valmefen.library.tourplan.repository.service.IAddHotelApiService;
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModelFactory;
import com.valmefen.library.tourplan.view.makeplan.SelectDateFragment;
import com.valmefen.library.tourplan.view.makeplan.SelectDateFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectDateComponent implements SelectDateComponent {
  private Provider<AddHotelLocalDataSource> provideAddHotelLocalDataSourceProvider;

  /**
   * Holds an IAddHotelApiService, produced by AddHotelModule's ProvidePlanApiService factory. It
   * is read only by the remote data source factory.
   */
  private Provider<IAddHotelApiService> providePlanApiServiceProvider;

  private Provider<AddHotelRemoteDataSource> provideAddHotelRemoteDataSourceProvider;

  private Provider<AddHotelRepository> provideAddHotelRepositoryProvider;

  private Provider<AddHotelViewModelFactory> provideAddHotelViewModelFactoryProvider;

  private Provider<AddHotelViewModel> provideAddHotelViewModelProvider;

  private DaggerSelectDateComponent(Builder builder) {
    initialize(builder);
  }

  public static SelectDateComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck wraps each factory so that its get() builds the object once, even under
    // concurrent calls, and returns that same object afterwards.
    this.provideAddHotelLocalDataSourceProvider =
        DoubleCheck.provider(
            AddHotelModule_ProvideAddHotelLocalDataSourceFactory.create(
                builder.addHotelModule));

    this.providePlanApiServiceProvider =
        DoubleCheck.provider(AddHotelModule_ProvidePlanApiServiceFactory.create(builder.addHotelModule));

    this.provideAddHotelRemoteDataSourceProvider =
        DoubleCheck.provider(
            AddHotelModule_ProvideAddHotelRemoteDataSourceFactory.create(
                builder.addHotelModule, providePlanApiServiceProvider));

    // The repository receives providers for both sources, so neither source exists until the
    // repository itself is first built.
    this.provideAddHotelRepositoryProvider =
        DoubleCheck.provider(
            AddHotelModule_ProvideAddHotelRepositoryFactory.create(
                builder.addHotelModule,
                provideAddHotelLocalDataSourceProvider,
                provideAddHotelRemoteDataSourceProvider));

    this.provideAddHotelViewModelFactoryProvider =
        DoubleCheck.provider(
            AddHotelModule_ProvideAddHotelViewModelFactoryFactory.create(
                builder.addHotelModule, provideAddHotelRepositoryProvider));

    this.provideAddHotelViewModelProvider =
        DoubleCheck.provider(
            AddHotelModule_ProvideAddHotelViewModelFactory.create(
                builder.addHotelModule, provideAddHotelViewModelFactoryProvider));
  }

  @Override
  public void inject(SelectDateFragment fragment) {
    injectSelectDateFragment(fragment);
  }

  private SelectDateFragment injectSelectDateFragment(SelectDateFragment instance) {
    // The first get() here builds the whole chain once. A second inject, even into a different
    // SelectDateFragment, reuses the same AddHotelViewModel and repository.
    SelectDateFragment_MembersInjector.injectAddHotelViewModel(
        instance, provideAddHotelViewModelProvider.get());
    return instance;
  }

  private static final class Builder implements SelectDateComponent.Builder {
    private AddHotelModule addHotelModule;

    @Override
    public Builder setModule(AddHotelModule module) {
      // A null module throws a NullPointerException at this point, before build() is reached.
      this.addHotelModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SelectDateComponent build() {
      // Reached when setModule was never called. Every factory in initialize takes this module, so
      // build() refuses to continue without it.
      if (addHotelModule == null) {
        throw new IllegalStateException(AddHotelModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectDateComponent(this);
    }
  }
}
