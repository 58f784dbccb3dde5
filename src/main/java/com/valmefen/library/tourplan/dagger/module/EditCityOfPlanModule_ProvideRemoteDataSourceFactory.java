/*
 * Supplies DetailScheduleRemoteDataSource to the Dagger graph. It calls
 * EditCityOfPlanModule.provideRemoteDataSource with an IDetailScheduleApiService that a Provider
 * supplies at get time, and it rejects a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IDetailScheduleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditCityOfPlanModule_ProvideRemoteDataSourceFactory implements Factory<DetailScheduleRemoteDataSource> {
  private final EditCityOfPlanModule module;

  /**
   * Held as a Provider, so the API service is requested only when a data source is requested, not
   * when the factory is built.
   */
  private final Provider<IDetailScheduleApiService> apiServiceProvider;

  public EditCityOfPlanModule_ProvideRemoteDataSourceFactory(EditCityOfPlanModule module,
      Provider<IDetailScheduleApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DetailScheduleRemoteDataSource get() {
    // The API service is fetched fresh on each call and the result is not cached here; scoping, if
    // any, comes from outside this class.
    return provideRemoteDataSource(module, apiServiceProvider.get());
  }

  public static EditCityOfPlanModule_ProvideRemoteDataSourceFactory create(EditCityOfPlanModule module,
      Provider<IDetailScheduleApiService> apiServiceProvider) {
    return new EditCityOfPlanModule_ProvideRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static DetailScheduleRemoteDataSource provideRemoteDataSource(EditCityOfPlanModule instance,
      IDetailScheduleApiService apiService) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
