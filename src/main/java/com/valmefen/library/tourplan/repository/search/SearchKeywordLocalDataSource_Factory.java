/*
 * Supplies SearchKeywordLocalDataSource objects for Dagger. Because the data source needs no
 * dependencies, a single shared INSTANCE serves as the factory.
 */
package com.valmefen.library.tourplan.repository.search;

import dagger.internal.Factory;

public final class SearchKeywordLocalDataSource_Factory implements Factory<SearchKeywordLocalDataSource> {
  private static final SearchKeywordLocalDataSource_Factory INSTANCE = new SearchKeywordLocalDataSource_Factory();

  @Override
  public SearchKeywordLocalDataSource get() {
    return newInstance();
  }

  /**
   * This always returns the same factory object, yet each get on it still constructs a new data
   * source.
   */
  public static SearchKeywordLocalDataSource_Factory create() {
    return INSTANCE;
  }

  public static SearchKeywordLocalDataSource newInstance() {
    return new SearchKeywordLocalDataSource();
  }
}
