/*
 * Builds an AddPoiRemoteDataSource around an IAddPoiApiService. get() resolves the service through
 * planApiServiceProvider, passes it to DirectAddPoiModule.provideDirectAddPoiRemoteDataSource and
 * null-checks the result. The service is looked up on each call, so whether data sources share one
 * depends on how that provider is bound.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddPoiRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IAddPoiApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddPoiModule_ProvideDirectAddPoiRemoteDataSourceFactory implements Factory<AddPoiRemoteDataSource> {
  private final DirectAddPoiModule module;

  /**
   * Stored as a Provider so that nothing is resolved when the factory is constructed.
   */
  private final Provider<IAddPoiApiService> planApiServiceProvider;

  public DirectAddPoiModule_ProvideDirectAddPoiRemoteDataSourceFactory(DirectAddPoiModule module,
      Provider<IAddPoiApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  @Override
  public AddPoiRemoteDataSource get() {
    return provideDirectAddPoiRemoteDataSource(module, planApiServiceProvider.get());
  }

  public static DirectAddPoiModule_ProvideDirectAddPoiRemoteDataSourceFactory create(
      DirectAddPoiModule module, Provider<IAddPoiApiService> planApiServiceProvider) {
    return new DirectAddPoiModule_ProvideDirectAddPoiRemoteDataSourceFactory(module, planApiServiceProvider);
  }

  /**
   * Lets a caller that already has a service skip the factory. A null from the module throws
   * NullPointerException.
   */
  public static AddPoiRemoteDataSource provideDirectAddPoiRemoteDataSource(DirectAddPoiModule instance,
      IAddPoiApiService directApiService) {
    return Preconditions.checkNotNull(instance.provideDirectAddPoiRemoteDataSource(directApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
