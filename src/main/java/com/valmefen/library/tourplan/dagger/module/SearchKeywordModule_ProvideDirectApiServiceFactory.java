/*
 * Supplies an ISearchKeywordApiService by calling SearchKeywordModule.provideDirectApiService.
 * That call takes no arguments, so the module instance is the only state held.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.ISearchKeywordApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchKeywordModule_ProvideDirectApiServiceFactory implements Factory<ISearchKeywordApiService> {
  private final SearchKeywordModule module;

  public SearchKeywordModule_ProvideDirectApiServiceFactory(SearchKeywordModule module) {
    this.module = module;
  }

  public static SearchKeywordModule_ProvideDirectApiServiceFactory create(SearchKeywordModule module) {
    return new SearchKeywordModule_ProvideDirectApiServiceFactory(module);
  }

  public static ISearchKeywordApiService provideDirectApiService(SearchKeywordModule module) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDirectApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ISearchKeywordApiService get() {
    // Each call reaches the module again, so any reuse of one service instance is up to the
    // module.
    return provideDirectApiService(module);
  }
}
