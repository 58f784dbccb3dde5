/*
 * Supplies an ActivityInfoRemoteDataSource that ActivityInfoModule builds from an
 * IAddActivityApiService. The service comes from the injected provider and is fetched on every
 * get(). Whether calls share one service depends on how that provider is wrapped, for example with
 * DoubleCheck. The result is null-checked before it is returned.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.ActivityInfoRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IAddActivityApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityInfoModule_ProvideActivityInfoRemoteDataSourceFactory implements Factory<ActivityInfoRemoteDataSource> {
  private final ActivityInfoModule module;

  private final Provider<IAddActivityApiService> activityApiServiceProvider;

  public ActivityInfoModule_ProvideActivityInfoRemoteDataSourceFactory(ActivityInfoModule module,
      Provider<IAddActivityApiService> activityApiServiceProvider) {
    this.module = module;
    this.activityApiServiceProvider = activityApiServiceProvider;
  }

  @Override
  public ActivityInfoRemoteDataSource get() {
    // The service is resolved before the module method runs, so a failure in obtaining it surfaces
    // before any data source is constructed.
    return provideActivityInfoRemoteDataSource(module, activityApiServiceProvider.get());
  }

  public static ActivityInfoModule_ProvideActivityInfoRemoteDataSourceFactory create(ActivityInfoModule module,
      Provider<IAddActivityApiService> activityApiServiceProvider) {
    return new ActivityInfoModule_ProvideActivityInfoRemoteDataSourceFactory(module, activityApiServiceProvider);
  }

  public static ActivityInfoRemoteDataSource provideActivityInfoRemoteDataSource(ActivityInfoModule instance,
      IAddActivityApiService activityApiService) {
    return Preconditions.checkNotNull(instance.provideActivityInfoRemoteDataSource(activityApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
