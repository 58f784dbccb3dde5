/*
 * Builds the objects a DetailScheduleFragment needs from one DetailScheduleModule, using two
 * repositories that meet in the view model factory. One side pairs a local data source with a
 * remote data source backed by the schedule API service, forming a DetailScheduleRepository. The
 * other side builds activity and package remote sources, each from its own API service, and
 * combines them into a ZzimRepository. The Builder must receive the module before build, the
 * constructor wires every provider in initialize, and inject is the only path that asks for an
 * object. Every provider is DoubleCheck-wrapped, so each binding is made at most once per
 * component and only on first use.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.DetailScheduleModule;
import com.valmefen.library.tourplan.dagger.module.DetailScheduleModule_ProvideActivityApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.DetailScheduleModule_ProvideApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.DetailScheduleModule_ProvideLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.DetailScheduleModule_ProvidePackageApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.DetailScheduleModule_ProvideRemoteDataActivitySourceFactory;
import com.valmefen.library.tourplan.dagger.module.DetailScheduleModule_ProvideRemoteDataPackageSourceFactory;
import com.valmefen.library.tourplan.dagger.module.DetailScheduleModule_ProvideRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.DetailScheduleModule_ProvideRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.DetailScheduleModule_ProvideViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.DetailScheduleModule_ProvideViewModelFactoryFactory;
import com.valmefen.library.tourplan.dagger.module.DetailScheduleModule_ProvideZzimRepositoryFactory;
import com.valmefen.library.tourplan.repository.schedule.ActivityZzimRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository;
import com.valmefen.library.tourplan.repository.schedule.PackageZzimRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.ZzimRepository;
import com.valmefen.library.tourplan.repository.service.IActivityZzimApiService;
import com.valmefen.library.tourplan.repository.service.IDetailScheduleApiService;
import com.valmefen.library.tourplan.repository.service.IPackageZzimApiService;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModelFactory;
import com.valmefen.library.tourplan.view.plandetail.DetailScheduleFragment;
import com.valmefen.library.tourplan.view.plandetail.DetailScheduleFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The provider fields are assigned only in initialize. Their order there follows the dependency
 * order, because each factory receives other provider fields as they stand when it is created.
 */
public final class DaggerDetailScheduleComponent implements DetailScheduleComponent {
  private Provider<DetailScheduleLocalDataSource> provideLocalDataSourceProvider;

  private Provider<IDetailScheduleApiService> provideApiServiceProvider;

  private Provider<DetailScheduleRemoteDataSource> provideRemoteDataSourceProvider;

  private Provider<DetailScheduleRepository> provideRepositoryProvider;

  private Provider<ActivityZzimRemoteDataSource> provideRemoteDataActivitySourceProvider;

  private Provider<IActivityZzimApiService> provideActivityApiServiceProvider;

  private Provider<PackageZzimRemoteDataSource> provideRemoteDataPackageSourceProvider;

  private Provider<IPackageZzimApiService> providePackageApiServiceProvider;

  private Provider<ZzimRepository> provideZzimRepositoryProvider;

  private Provider<DetailScheduleViewModelFactory> provideViewModelFactoryProvider;

  private Provider<DetailScheduleViewModel> provideViewModelProvider;

  public static DetailScheduleComponent.Builder builder() {
    return new DaggerDetailScheduleComponent.Builder();
  }

  private void initialize(final DetailScheduleModule detailScheduleModuleParam) {
    // The local source needs nothing but the module, so it can be wired first; the repository line
    // below reads this field.
    this.provideLocalDataSourceProvider = DoubleCheck.provider(DetailScheduleModule_ProvideLocalDataSourceFactory.create(detailScheduleModuleParam));
    // The API service provider is assigned to its field inline while being passed to the remote
    // source factory, so both use the same cached instance.
    this.provideRemoteDataSourceProvider = DoubleCheck.provider(DetailScheduleModule_ProvideRemoteDataSourceFactory.create(detailScheduleModuleParam, provideApiServiceProvider = DoubleCheck.provider(DetailScheduleModule_ProvideApiServiceFactory.create(detailScheduleModuleParam))));
    // This line must follow the two above because it reads the local and remote provider fields at
    // this moment. The DetailScheduleRepository is built from those two sources.
    this.provideRepositoryProvider = DoubleCheck.provider(DetailScheduleModule_ProvideRepositoryFactory.create(detailScheduleModuleParam, provideLocalDataSourceProvider, provideRemoteDataSourceProvider));
    this.provideRemoteDataActivitySourceProvider = DoubleCheck.provider(DetailScheduleModule_ProvideRemoteDataActivitySourceFactory.create(detailScheduleModuleParam, provideActivityApiServiceProvider = DoubleCheck.provider(DetailScheduleModule_ProvideActivityApiServiceFactory.create(detailScheduleModuleParam))));
    this.provideRemoteDataPackageSourceProvider = DoubleCheck.provider(DetailScheduleModule_ProvideRemoteDataPackageSourceFactory.create(detailScheduleModuleParam, providePackageApiServiceProvider = DoubleCheck.provider(DetailScheduleModule_ProvidePackageApiServiceFactory.create(detailScheduleModuleParam))));
    // The ZzimRepository here combines only the activity and package remote sources wired on the
    // two lines above.
    this.provideZzimRepositoryProvider = DoubleCheck.provider(DetailScheduleModule_ProvideZzimRepositoryFactory.create(detailScheduleModuleParam, provideRemoteDataActivitySourceProvider, provideRemoteDataPackageSourceProvider));
    // The view model factory takes both repositories, so this line comes last. Its provider is
    // stored inline while being handed to the view model factory.
    this.provideViewModelProvider = DoubleCheck.provider(DetailScheduleModule_ProvideViewModelFactory.create(detailScheduleModuleParam, provideViewModelFactoryProvider = DoubleCheck.provider(DetailScheduleModule_ProvideViewModelFactoryFactory.create(detailScheduleModuleParam, provideRepositoryProvider, provideZzimRepositoryProvider))));
  }

  @Override
  public void inject(DetailScheduleFragment detailScheduleFragment) {
    injectDetailScheduleFragment(detailScheduleFragment);
  }

  private DetailScheduleFragment injectDetailScheduleFragment(DetailScheduleFragment instance) {
    // The first get() builds the whole chain lazily. Any later fragment injected by this same
    // component receives the same cached view model instance.
    DetailScheduleFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    return instance;
  }

  private DaggerDetailScheduleComponent(DetailScheduleModule detailScheduleModuleParam) {

    initialize(detailScheduleModuleParam);
  }

  private static final class Builder implements DetailScheduleComponent.Builder {
    private DetailScheduleModule detailScheduleModule;

    @Override
    public DaggerDetailScheduleComponent.Builder setModule(DetailScheduleModule module) {
      // checkNotNull rejects a null module immediately with a NullPointerException.
      this.detailScheduleModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DetailScheduleComponent build() {
      // Throws IllegalStateException when setModule was skipped, before any provider is wired.
      Preconditions.checkBuilderRequirement(detailScheduleModule, DetailScheduleModule.class);
      return new DaggerDetailScheduleComponent(detailScheduleModule);
    }
  }
}
