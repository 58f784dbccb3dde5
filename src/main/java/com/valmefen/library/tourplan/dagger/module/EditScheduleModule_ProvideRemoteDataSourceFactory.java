/*
 * Supplies DetailScheduleRemoteDataSource for the edit-schedule graph. It calls
 * EditScheduleModule.provideRemoteDataSource with an IDetailScheduleApiService that a Provider
 * supplies when get runs, and it rejects a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IDetailScheduleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditScheduleModule_ProvideRemoteDataSourceFactory implements Factory<DetailScheduleRemoteDataSource> {
  private final EditScheduleModule module;

  /**
   * Kept as a Provider so the API service is built only on demand, not when this factory is
   * constructed.
   */
  private final Provider<IDetailScheduleApiService> apiServiceProvider;

  public EditScheduleModule_ProvideRemoteDataSourceFactory(EditScheduleModule module,
      Provider<IDetailScheduleApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DetailScheduleRemoteDataSource get() {
    // The API service is fetched again on every call and the data source is not cached, so
    // repeated calls rebuild through the module.
    return provideRemoteDataSource(module, apiServiceProvider.get());
  }

  public static EditScheduleModule_ProvideRemoteDataSourceFactory create(EditScheduleModule module,
      Provider<IDetailScheduleApiService> apiServiceProvider) {
    return new EditScheduleModule_ProvideRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static DetailScheduleRemoteDataSource provideRemoteDataSource(EditScheduleModule instance,
      IDetailScheduleApiService apiService) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
