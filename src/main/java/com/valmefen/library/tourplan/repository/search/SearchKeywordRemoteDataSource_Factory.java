/*
 * Produces SearchKeywordRemoteDataSource objects for Dagger by wrapping a provider of the search
 * keyword API service. get obtains a service from that provider at call time, and newInstance
 * constructs a fresh data source around it.
 */
package com.valmefen.library.tourplan.repository.search;

import com.valmefen.library.tourplan.repository.service.ISearchKeywordApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchKeywordRemoteDataSource_Factory implements Factory<SearchKeywordRemoteDataSource> {
  private final Provider<ISearchKeywordApiService> serviceProvider;

  public SearchKeywordRemoteDataSource_Factory(
      Provider<ISearchKeywordApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchKeywordRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static SearchKeywordRemoteDataSource_Factory create(
      Provider<ISearchKeywordApiService> serviceProvider) {
    return new SearchKeywordRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * This builds the data source directly from a service instance, bypassing any provider, and it
   * is also the path get uses.
   */
  public static SearchKeywordRemoteDataSource newInstance(ISearchKeywordApiService service) {
    return new SearchKeywordRemoteDataSource(service);
  }
}
