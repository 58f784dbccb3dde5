/*
 * Yields SearchKeywordViewModel instances. A SearchKeywordRepository comes from the held provider
 * on each get and goes through newInstance to the constructor.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.search.SearchKeywordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchKeywordViewModel_Factory implements Factory<SearchKeywordViewModel> {
  private final Provider<SearchKeywordRepository> repositoryProvider;

  public SearchKeywordViewModel_Factory(
      Provider<SearchKeywordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchKeywordViewModel get() {
    // The repository lookup happens here, at request time, not when the factory is made.
    return newInstance(repositoryProvider.get());
  }

  public static SearchKeywordViewModel_Factory create(
      Provider<SearchKeywordRepository> repositoryProvider) {
    return new SearchKeywordViewModel_Factory(repositoryProvider);
  }

  public static SearchKeywordViewModel newInstance(SearchKeywordRepository repository) {
    return new SearchKeywordViewModel(repository);
  }
}
