/*
 * Supplies a SearchKeywordLocalDataSource straight from SearchKeywordModule, with no other inputs.
 * get() and the static provideSearchKeywordLocalDataSource do the same work; the static form
 * serves callers that already hold the module.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.search.SearchKeywordLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchKeywordModule_ProvideSearchKeywordLocalDataSourceFactory implements Factory<SearchKeywordLocalDataSource> {
  private final SearchKeywordModule module;

  public SearchKeywordModule_ProvideSearchKeywordLocalDataSourceFactory(
      SearchKeywordModule module) {
    this.module = module;
  }

  public static SearchKeywordModule_ProvideSearchKeywordLocalDataSourceFactory create(
      SearchKeywordModule module) {
    return new SearchKeywordModule_ProvideSearchKeywordLocalDataSourceFactory(module);
  }

  public static SearchKeywordLocalDataSource provideSearchKeywordLocalDataSource(
      SearchKeywordModule module) {
    // If the module returns null, this throws NullPointerException with the given message rather
    // than passing null on.
    return Preconditions.checkNotNull(module.provideSearchKeywordLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchKeywordLocalDataSource get() {
    // No caching is done, so every call goes back to the module.
    return provideSearchKeywordLocalDataSource(module);
  }
}
