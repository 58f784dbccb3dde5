/*
 * Builds the activity remote data source for injection. get first takes an IActivityZzimApiService
 * from the stored provider, then passes it to DetailMapModule.provideRemoteDataActivitySource. A
 * null from the module ends in a NullPointerException rather than an injected null. No result is
 * kept here, so every get asks both the provider and the module again.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.ActivityZzimRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IActivityZzimApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailMapModule_ProvideRemoteDataActivitySourceFactory implements Factory<ActivityZzimRemoteDataSource> {
  private final DetailMapModule module;

  /**
   * The service is read from this provider only when get runs, not when the factory is built.
   */
  private final Provider<IActivityZzimApiService> zzimApiServiceProvider;

  public DetailMapModule_ProvideRemoteDataActivitySourceFactory(DetailMapModule module,
      Provider<IActivityZzimApiService> zzimApiServiceProvider) {
    this.module = module;
    this.zzimApiServiceProvider = zzimApiServiceProvider;
  }

  public static DetailMapModule_ProvideRemoteDataActivitySourceFactory create(DetailMapModule module,
      Provider<IActivityZzimApiService> zzimApiServiceProvider) {
    return new DetailMapModule_ProvideRemoteDataActivitySourceFactory(module, zzimApiServiceProvider);
  }

  public static ActivityZzimRemoteDataSource provideRemoteDataActivitySource(DetailMapModule instance,
      IActivityZzimApiService zzimApiService) {
    // The given service is passed through to the module unchanged. Only the module's return value
    // is checked for null.
    return Preconditions.checkNotNull(instance.provideRemoteDataActivitySource(zzimApiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityZzimRemoteDataSource get() {
    return provideRemoteDataActivitySource(module, zzimApiServiceProvider.get());
  }
}
