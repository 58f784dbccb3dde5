/*
 * Wires the objects behind ActivityInfoFragment from one ActivityInfoModule and injects the
 * resulting view model into the fragment. The builder requires the module, and initialize chains
 * one provider per module method. The API service feeds the remote data source, local and remote
 * data sources feed the repository, the repository feeds the view-model factory, and that factory
 * feeds the view model. Each provider is wrapped in DoubleCheck, so it caches its first result and
 * calls the module method once per component. Nothing is created until inject first asks for the
 * view model.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.ActivityInfoModule;
import com.valmefen.library.tourplan.dagger.module.ActivityInfoModule_ProvideActivityInfoLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.ActivityInfoModule_ProvideActivityInfoRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.ActivityInfoModule_ProvideActivityInfoRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.ActivityInfoModule_ProvideActivityInfoViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.ActivityInfoModule_ProvidePlanApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.ActivityInfoModule_ProvideSelectOptionViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.information.ActivityInfoLocalDataSource;
import com.valmefen.library.tourplan.repository.information.ActivityInfoRemoteDataSource;
import com.valmefen.library.tourplan.repository.information.ActivityInfoRepository;
import com.valmefen.library.tourplan.repository.service.IAddActivityApiService;
import com.valmefen.library.tourplan.ui.viewmodel.ActivityInfoViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.ActivityInfoViewModelFactory;
import com.valmefen.library.tourplan.view.plandetail.info.ActivityInfoFragment;
import com.valmefen.library.tourplan.view.plandetail.info.ActivityInfoFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityInfoComponent implements ActivityInfoComponent {
  private Provider<ActivityInfoLocalDataSource> provideActivityInfoLocalDataSourceProvider;

  private Provider<IAddActivityApiService> providePlanApiServiceProvider;

  private Provider<ActivityInfoRemoteDataSource> provideActivityInfoRemoteDataSourceProvider;

  private Provider<ActivityInfoRepository> provideActivityInfoRepositoryProvider;

  private Provider<ActivityInfoViewModelFactory> provideSelectOptionViewModelFactoryProvider;

  private Provider<ActivityInfoViewModel> provideActivityInfoViewModelProvider;

  /**
   * The constructor is private, so instances come only from builder().build(), which has already
   * checked the module.
   */
  private DaggerActivityInfoComponent(ActivityInfoModule activityInfoModuleParam) {

    initialize(activityInfoModuleParam);

  }

  public static ActivityInfoComponent.Builder builder() {
    return new DaggerActivityInfoComponent.Builder();
  }


  /**
   * Order matters here. Each create call receives provider fields assigned on earlier lines, so
   * moving a line above the line that sets its dependency would pass a null provider into the
   * factory.
   */
  private void initialize(final ActivityInfoModule activityInfoModuleParam) {
    // The local data source and the API service depend only on the module, so these two lines
    // could swap without effect.
    this.provideActivityInfoLocalDataSourceProvider = DoubleCheck.provider(ActivityInfoModule_ProvideActivityInfoLocalDataSourceFactory.create(activityInfoModuleParam));

    this.providePlanApiServiceProvider = DoubleCheck.provider(ActivityInfoModule_ProvidePlanApiServiceFactory.create(activityInfoModuleParam));

    this.provideActivityInfoRemoteDataSourceProvider = DoubleCheck.provider(ActivityInfoModule_ProvideActivityInfoRemoteDataSourceFactory.create(activityInfoModuleParam, providePlanApiServiceProvider));

    this.provideActivityInfoRepositoryProvider = DoubleCheck.provider(ActivityInfoModule_ProvideActivityInfoRepositoryFactory.create(activityInfoModuleParam, provideActivityInfoLocalDataSourceProvider, provideActivityInfoRemoteDataSourceProvider));

    this.provideSelectOptionViewModelFactoryProvider = DoubleCheck.provider(ActivityInfoModule_ProvideSelectOptionViewModelFactoryFactory.create(activityInfoModuleParam, provideActivityInfoRepositoryProvider));

    this.provideActivityInfoViewModelProvider = DoubleCheck.provider(ActivityInfoModule_ProvideActivityInfoViewModelFactory.create(activityInfoModuleParam, provideSelectOptionViewModelFactoryProvider));
  }

  @Override
  public void inject(ActivityInfoFragment activityInfoFragment) {
    injectActivityInfoFragment(activityInfoFragment);
  }

  private ActivityInfoFragment injectActivityInfoFragment(ActivityInfoFragment instance) {
    ActivityInfoFragment_MembersInjector.injectInfoViewModel(instance, provideActivityInfoViewModelProvider.get());
    return instance;
  }

  /**
   * setModule rejects null at once with a NullPointerException, and build fails when setModule was
   * never called, so a component never starts without its module.
   */
  private static final class Builder implements ActivityInfoComponent.Builder {
    private ActivityInfoModule activityInfoModule;

    @Override
    public ActivityInfoComponent build() {
      Preconditions.checkBuilderRequirement(activityInfoModule, ActivityInfoModule.class);
      return new DaggerActivityInfoComponent(activityInfoModule);
    }

    @Override
    public Builder setModule(ActivityInfoModule activityInfoModule) {
      this.activityInfoModule = Preconditions.checkNotNull(activityInfoModule);
      return this;
    }
  }
}
