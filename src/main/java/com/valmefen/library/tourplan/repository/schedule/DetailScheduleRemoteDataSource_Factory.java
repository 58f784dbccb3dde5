/*
 * Supplies DetailScheduleRemoteDataSource objects through Dagger's Factory interface by wrapping
 * an injected provider of the schedule API service. Each get call pulls a service from that
 * provider and hands it to newInstance, which builds a fresh data source.
 */
package com.valmefen.library.tourplan.repository.schedule;

import com.valmefen.library.tourplan.repository.service.IDetailScheduleApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailScheduleRemoteDataSource_Factory implements Factory<DetailScheduleRemoteDataSource> {
  private final Provider<IDetailScheduleApiService> serviceProvider;

  public DetailScheduleRemoteDataSource_Factory(
      Provider<IDetailScheduleApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DetailScheduleRemoteDataSource get() {
    // The provider is asked for a service only here, on each get call, and not when the factory is
    // constructed.
    return newInstance(serviceProvider.get());
  }

  public static DetailScheduleRemoteDataSource_Factory create(
      Provider<IDetailScheduleApiService> serviceProvider) {
    return new DetailScheduleRemoteDataSource_Factory(serviceProvider);
  }

  public static DetailScheduleRemoteDataSource newInstance(IDetailScheduleApiService service) {
    return new DetailScheduleRemoteDataSource(service);
  }
}
